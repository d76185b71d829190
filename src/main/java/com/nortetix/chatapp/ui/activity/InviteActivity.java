/*
 * Shows the invitation screen. Setting up the view fetches InviteApi data, fills in the title, the
 * first rule, the code, the link and the tips, and appends one row for each invited person to
 * contentLayout. The two copy buttons read back the code and link texts currently on screen.
 * Tapping a row's avatar opens PersonalPageActivity for that person.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.InviteBinding;
import app.glide.api.GlideApp;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.InviteApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

public final class InviteActivity extends BaseActivity {

    /**
     * Assigned in createContentView; initView, the network callback and onClick all dereference
     * it, so it must be set before any of them run.
     */
    private InviteBinding binding;

    @Override
    public View createContentView() {
        binding = InviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The request runs once per view setup, and rows are only ever appended to contentLayout,
        // so a second call would add a second set of rows.
        loadInvites();
        setOnClickListener(R.id.ivCopyCode, R.id.ivCopyLink);
    }

    @Override
    public void initData() {

    }

    private void loadInvites() {
        EasyHttp.get(this)
                .api(new InviteApi())
                .request(new HttpCallback<HttpData<InviteApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<InviteApi.Bean> data) {
                        // Header fields come from the nested object data.getData().getData(),
                        // while the invitee list comes from getLists() one level up.
                        binding.titleText.setText(data.getData().getData().getTitle());
                        // Only the first entry of the rules list is displayed.
                        binding.rulesText.setText(data.getData().getData().getRules().get(0));
                        binding.codeText.setText(data.getData().getData().getCode());
                        binding.linkText.setText(data.getData().getData().getLink());
                        binding.tipsText.setText(data.getData().getData().getTips());
                        List<InviteApi.Bean.ListsBean> invites = data.getData().getLists();
                        // A null list leaves contentLayout with no invitee rows.
                        if (invites != null) {
                            for (InviteApi.Bean.ListsBean item : invites) {
                                // Inflated with a null parent and attachToRoot false, so the row
                                // stays detached until addView below puts it into contentLayout.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.my_invite_item, null, false);
                                TextView tvName = view.findViewById(R.id.tvName);
                                TextView tvTime = view.findViewById(R.id.tvTime);
                                ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
                                tvName.setText(item.getName());
                                tvTime.setText("注册日期："+item.getCreateAt());
                                // The avatar is center-cropped before its corners are rounded;
                                // dp_10 is read as a pixel dimension and truncated to an int for
                                // RoundedCorners.
                                GlideApp.withContext(getContext()).load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int)getResources().getDimension(R.dimen.dp_10)))).into(ivAvatar);
                                // The lambda captures this iteration's item, so each avatar opens
                                // its own person's page.
                                ivAvatar.setOnClickListener(clickedView -> openPersonalPage(item, clickedView));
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
                // Appending an empty string turns the displayed CharSequence into a String; both
                // buttons use the same clip label and the same toast.
                ClipData clipData = ClipData.newPlainText("url", binding.codeText.getText() + "");
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.show(R.string.share_platform_copy_hint);
                break;
            case R.id.ivCopyLink:
                clipboardManager = ContextCompat.getSystemService(getContext(), ClipboardManager.class);
                clipData = ClipData.newPlainText("url", binding.linkText.getText() + "");
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.show(R.string.share_platform_copy_hint);
                break;
        }
    }

    private void openPersonalPage(InviteApi.Bean.ListsBean item, View view) {
        // Only the item's IM account id is passed, under the extra key imAccid.
        Intent intent = new Intent(getContext(), PersonalPageActivity.class);
        intent.putExtra("imAccid", item.getImAccid());
        getContext().startActivity(intent);
    }
}
