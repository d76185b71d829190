/*
 * Shows an agreement text and, when the user agrees, cancels the account on the server. initData
 * fetches the HTML from the agreement endpoint and loads it into the browser view. A click on
 * tvAgree sends the cancel request; on success it wipes local MMKV storage, opens LoginActivity
 * and finishes the other screens.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.CancelAccountActivityBinding;
import app.manager.ActivityManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.HashMap;

/**
 *    desc   : 注销账号
 */
public final class CancelAccountActivity extends BaseActivity {

    private CancelAccountActivityBinding binding;
    @Override
    public View createContentView() {
        binding = CancelAccountActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public void initView() {
        // tvAgree is the only view routed to onClick.
        setOnClickListener(R.id.tvAgree);

    }


    @Override
    public void initData() {
        loadAgreement();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvAgree) {
            cancelAccount();
        }
    }

    /**
     * A PUT to user/cancel with no body. Only success is handled here, so on failure the user
     * stays on this screen.
     */
    private void cancelAccount(){
        String url = "user/cancel";
        EasyHttp.put(this)
                .api(url)
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        toast("账号注销成功");
                        // clearAll on the default MMKV instance drops every stored key, including
                        // the token and IM credentials, before returning to login.
                        MMKV.defaultMMKV().clearAll();
                        startActivity(LoginActivity.class);
                        // LoginActivity is started first and then passed as the class to keep
                        // while all other activities are finished.
                        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);

                    }
                });
    }
    private void loadAgreement() {
        String url = "system/agreement?column=4";
        EasyHttp.get(this).api(url).request(new HttpCallback<HttpData<HashMap<String,Object>>>(this) {
            @Override
            public void onSucceed(HttpData<HashMap<String,Object>> data) {
                // The HTML sits under the "val" key of the response map and is loaded with a null
                // base URL.
                binding.browser.loadDataWithBaseURL(null, data.getData().get("val").toString(), "text/html", "UTF-8", null);
            }
        });
    }
}
