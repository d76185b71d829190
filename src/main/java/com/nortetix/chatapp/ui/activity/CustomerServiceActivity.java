package com.nortetix.chatapp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.chat.core.aop.SingleClick;
import app.chat.core.base.AppActivity;
import app.ui.binding.CustomerServiceBinding;
import d.k.d.b_2;
import d.k.d.l.a_2;
import d.k.g.k_2;

import java.util.HashMap;

/**
 * Shows customer service contact details loaded from the server and lets the user copy the contact
 * number.
 */
public final class CustomerServiceActivity extends AppActivity {

    private CustomerServiceBinding binding;

    @Override
    public View createContentView() {
        binding = CustomerServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadCustomerService();
    }


    @Override
    public void initView() {
        bindClick(R.id.tvCopy);
    }


    private void loadCustomerService() {
        b_2.f(this)
                .c("system/customerService")
                .s(new a_2<HttpData<HashMap<String, Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<HashMap<String, Object>> data) {
                        // Both reads assume the response carries the "qq" and "ServiceTime" keys;
                        // if either is absent, toString() throws on the null value.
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
            // Copies what the text view currently shows, so before the request succeeds this
            // copies whatever text the layout starts with.
            cm.setPrimaryClip(ClipData.newPlainText("url",  binding.qqText.getText() + ""));
            k_2.t(R.string.share_platform_copy_hint);
        }
    }
}
