/*
 * Shows the user's two verification states and sends taps to the matching verification screens.
 * Data comes from AuthInfoApi when the screen starts, and again whenever an EventBus message
 * "auth" arrives; the response rewrites the name and person labels. The click handler reads those
 * labels back as its state. So the person check opens only once the name label shows the text set
 * on a verified name, and it is told whether the person label shows the text set on a verified
 * person check.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.AuthInfoApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.AuthActivityBinding;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AuthActivity extends BaseActivity {

    private AuthActivityBinding binding;

    @Override
    public View createContentView() {
        binding = AuthActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tvAuthName, R.id.tvAuthPerson);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so reloads can only be triggered while
        // the screen exists.
        EventBus.getDefault().register(this);
        loadAuthInfo();
    }

    private void loadAuthInfo() {
        EasyHttp.get(this)
                .api(new AuthInfoApi())
                .request(new HttpCallback<HttpData<AuthInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AuthInfoApi.Bean> data) {
                        // Labels only change toward the verified state; a false flag leaves
                        // whatever text the layout or an earlier load set.
                        if (data.getData().getReal().isVerified()) {
                            binding.authPersonText.setText("重新认证");
                        }
                        if (data.getData().getRealName().isVerified()) {
                            binding.authNameText.setText("已认证");
                            // Besides the text, the name label is made unclickable and selected.
                            binding.authNameText.setClickable(false);
                            binding.authNameText.setSelected(true);
                        }
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvAuthName) {
            startActivity(VerifyActivity.class);
        } else if (id == R.id.tvAuthPerson) {
            // Appending "" turns the CharSequence into a String so it can be compared with the
            // text set in onSucceed.
            if ((binding.authNameText.getText() + "").equals("已认证")) {
                Intent intent = new Intent(this, RealPersonAuthActivity.class);
                // True when the last load reported the real-person check as verified.
                intent.putExtra("isReal", (binding.authPersonText.getText() + "").equals("重新认证"));
                startActivity(intent);
            } else {
                toast("请先完成实名认证");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event whose message is "auth" triggers a fresh load, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("auth")) {
            loadAuthInfo();
        }
    }
}
