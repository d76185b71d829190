/*
 * Collects the user's sex during sign-up, then registers and logs in. The radio group listener
 * records the choice in selectedSex, which stays 0 until a choice is made. Tapping tvNext is
 * blocked while it is 0; otherwise registerAndLogin posts the phone number taken from the
 * launching intent, together with the gender. On a successful registration it logs in to the IM
 * SDK with the returned account and token. Only after that login succeeds are the credentials and
 * gender saved to MMKV, and Home opened with the other screens finished.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.RegisterApi;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.tencent.mmkv.MMKV;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.ChooseSexActivityBinding;
import app.manager.ActivityManager;
import app.chat.core.widget.Presenter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import timber.log.Timber;

/**
 *    desc   : 选择性别
 */
public  class ChooseSexActivity  extends BaseActivity {

    private ChooseSexActivityBinding binding;
    /**
     * Set only by the radio listener, so it holds 1 or 2 once the user picks; 0 means no choice
     * yet.
     */
    private int selectedSex; // Default value for selection (0: none, 1: boy, 2: girl)
    /**
     * Released in onDestroy only when it is non-null.
     */
    private Presenter presenter;
    @Override
    public View createContentView() {
        binding = ChooseSexActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tvNext);


    }

    @Override
    public void initData() {


        // The listener is attached in initData, after the binding was created in
        // createContentView.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Update selected sex and change background
                if (checkedId == R.id.rbBoy) {
                    binding.boyButton.setSelected(true);
                    binding.girlButton.setSelected(false);
                    selectedSex = 1;
                } else if (checkedId == R.id.rbGiry) {
                    binding.girlButton.setSelected(true);
                    binding.boyButton.setSelected(false);
                    selectedSex = 2;
                }
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {


        if (view.getId() == R.id.tvNext) {
            if (selectedSex == 0) {
                // show toast if no sex selected
                toast("请选择性别");
            } else {

                // Reached only with selectedSex at 1 or 2.
                registerAndLogin();

            }

        }
    }

    private void registerAndLogin() {
        // The phone number comes from the "phone" extra of the launching intent. If the extra is
        // absent, setPhone receives null.
        EasyHttp.post(this).api(new RegisterApi()
                        .setPhone(this.getIntent().getStringExtra("phone"))
                        .setGender(selectedSex)
                )
                .request(new HttpCallback<HttpData<RegisterApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RegisterApi.Bean> data) {
                        // The IM login uses the imAccid and imToken returned by registration. The
                        // HTTP token is not used until the IM login succeeds.
                        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder
                                        .loginInfoDefault(data.getData().getImAccid(), data.getData().getImToken()).build(),
                                new LoginCallback<LoginInfo>() {
                                    @Override
                                    public void onSuccess(LoginInfo loginInfo){
                                        // All four values are written only after the IM login
                                        // succeeds, so a failed IM login leaves nothing stored.
                                        MMKV.defaultMMKV().encode("imAccid", data.getData().getImAccid());
                                        MMKV.defaultMMKV().encode("imToken", data.getData().getImToken());
                                        MMKV.defaultMMKV().encode("token", data.getData().getToken());
                                        MMKV.defaultMMKV().encode("gender", ChooseSexActivity.this.selectedSex);
                                        startActivity(HomeActivity.class);
                                        // HomeActivity is started first and then named as the
                                        // class to keep while the rest of the stack, including
                                        // this screen, is finished.
                                        ActivityManager.getInstance().finishAllActivities(HomeActivity.class);

                                    }

                                    @Override
                                    public void onError(int code, String error) {

                                        // On IM failure the user stays here with the choice
                                        // intact, so tapping tvNext again repeats both the
                                        // registration and the login.
                                        Timber.i(String.format("http imimonError: %s%s", code, error));
                                        toast("im登录失败 code=" + code + error);
                                    }
                                });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is never assigned in this class, so this branch runs only if it is set
        // elsewhere.
        if (presenter != null) {
            presenter.release();
        }
    }


}
