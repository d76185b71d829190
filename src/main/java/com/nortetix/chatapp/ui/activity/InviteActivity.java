package com.nortetix.chatapp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chat.app.aop.SingleClick;
import com.chat.app.base.BaseActivity;
import app.ui.binding.InviteBinding;
import app.glide.api.GlideApp;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.InviteApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import d.g.a.s.h_2;
import d.g.a.s.r.d.e0;
import d.g.a.s.r.d.l_2;
import d.k.d.b_2;
import d.k.d.l.a_2;
import d.k.g.k_2;

import java.util.List;

/**
 * Shows the user's invite code, share link and rules, and lists the people they invited. Copy
 * icons put the code or link on the clipboard.
 */
public final class InviteActivity extends BaseActivity {

    private InviteBinding binding;

    @Override
    public View getContentView() {
        binding = InviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        loadInvites();
        setOnClickListener(R.id.ivCopyCode, R.id.ivCopyLink);
    }

    @Override
    public void initData() {

    }

    /**
     * One request fills the whole screen. Only the first rules entry is shown, so an empty rules
     * list fails here. Rows are appended to contentLayout on every success, so a second call would
     * show each invite twice.
     */
    private void loadInvites() {
        b_2.f(this)
                .a(new InviteApi())
                .s(new a_2<HttpData<InviteApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<InviteApi.Bean> data) {
                        binding.titleText.setText(data.getData().getData().getTitle());
                        binding.rulesText.setText(data.getData().getData().getRules().get(0));
                        binding.codeText.setText(data.getData().getData().getCode());
                        binding.linkText.setText(data.getData().getData().getLink());
                        binding.tipsText.setText(data.getData().getData().getTips());
                        // A null list leaves the screen with only the header fields. An empty list
                        // adds no rows.
                        List<InviteApi.Bean.ListsBean> invites = data.getData().getLists();
                        if (invites != null) {
                            for (InviteApi.Bean.ListsBean item : invites) {
                                // Inflated with no parent, so the row's root layout params are
                                // dropped until addView attaches it.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.my_invite_item, null, false);
                                TextView tvName = view.findViewById(R.id.tvName);
                                TextView tvTime = view.findViewById(R.id.tvTime);
                                ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
                                tvName.setText(item.getName());
                                tvTime.setText("注册日期："+item.getCreateAt());
                                // The avatar corner radius comes from dp_10, converted to whole
                                // pixels by the int cast.
                                GlideApp.with(getContext()).load(item.getAvatar()).I0(new h_2<>(new l_2(), new e0((int)getResources().getDimension(R.dimen.dp_10)))).j1(ivAvatar);
                                // Tapping an avatar opens that invitee's personal page, keyed by
                                // their imAccid.
                                ivAvatar.setOnClickListener(view1 -> openPersonalPage(item, view1));
                                binding.contentLayout.addView(view);
                            }
                        }
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager;
        switch (v.getId()) {
            case R.id.ivCopyCode:
                clipboardManager = ContextCompat.getSystemService(getContext(), ClipboardManager.class);
                // The clip label is "url" for both the code and the link. Concatenating with ""
                // turns a null text into the string "null" rather than failing.
                ClipData clipData = ClipData.newPlainText("url", binding.codeText.getText() + "");
                clipboardManager.setPrimaryClip(clipData);
                k_2.t(R.string.share_platform_copy_hint);
                break;
            case R.id.ivCopyLink:
                clipboardManager = ContextCompat.getSystemService(getContext(), ClipboardManager.class);
                clipData = ClipData.newPlainText("url", binding.linkText.getText() + "");
                clipboardManager.setPrimaryClip(clipData);
                k_2.t(R.string.share_platform_copy_hint);
                break;
        }
    }

    private void openPersonalPage(InviteApi.Bean.ListsBean item, View view) {
        Intent intent = new Intent(getContext(), PersonalPageActivity.class);
        intent.putExtra("imAccid", item.getImAccid());
        getContext().startActivity(intent);
    }
}
