/*
 * Shows customer-service contact details fetched from the server and lets the user copy one of
 * them. initData requests system/customerService once, and on success the qq and ServiceTime
 * entries of the returned map fill two text views. The copy button later reads the qq view's
 * current text into the clipboard, so what gets copied is whatever the request last put there.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.CustomerServiceBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public final class CustomerServiceActivity extends BaseActivity {

    private CustomerServiceBinding binding;

    @Override
    public View createContentView() {
        // The binding is kept in a field because both the request callback and onClick read views
        // through it.
        binding = CustomerServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadCustomerService();
    }


    @Override
    public void initView() {
        setOnClickListener(R.id.tvCopy);
    }


    private void loadCustomerService() {
        EasyHttp.get(this)
                .api("system/customerService")
                .request(new HttpCallback<HttpData<HashMap<String, Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<HashMap<String, Object>> data) {
                        binding.qqText.setText(data.getData().get("qq").toString());
                        binding.timeText.setText(data.getData().get("ServiceTime").toString());
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCopy) {
            //拿到剪切板管理器
            ClipboardManager cm = ContextCompat.getSystemService(this, ClipboardManager.class);
            // Appending an empty string turns the view's CharSequence into a String; before any
            // successful load this copies the view's initial text.
            cm.setPrimaryClip(ClipData.newPlainText("url",  binding.qqText.getText() + ""));
            ToastUtils.show(R.string.share_platform_copy_hint);
        }
    }
}
