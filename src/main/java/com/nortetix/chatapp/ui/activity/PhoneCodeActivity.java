/*
 * Lets the user enter the SMS code sent to the phone number passed in the "phone" extra, and logs
 * them in with it. initData shows a masked number and requests a code. That request's callback
 * starts the resend timer and keeps the code key that the login request must carry. A
 * four-character code enables the confirm button, which posts the phone, code and key. An empty
 * phone in the reply leads to IM login and stored tokens. Any other reply opens the sex-choice
 * screen.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.GetCodeApi;
import com.nortetix.chatapp.http.api.LoginApi;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.tencent.mmkv.MMKV;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.manager.FormChecker;
import app.ui.binding.PhoneCodeBinding;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * 验证码输入界面
 */
public final class PhoneCodeActivity extends BaseActivity {

    private PhoneCodeBinding binding;
    /**
     * Stays null until a code request succeeds, so a login sent before that carries a null key.
     */
    private String phone;         /**验证Key，请求登录时需要携带 */
    private String verifyToken;


    @Override
    public View createContentView() {
        binding = PhoneCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        // Needs a number of at least 11 characters, since the shorter one is cut at 7 to 11; for
        // example "12345678901" shows "123****8901", and a null extra fails here.
        binding.messageText.setText(new StringBuilder("验证码已发送至")
                .append(phone.substring(0, 3))
                .append("****")
                .append(phone.substring(7, 11))
                .toString());
        // The first code is requested as soon as the screen opens, without any tap.
        requestCode();
    }

    @Override
    public void initView() {
        binding.resendTimer.setEnabled(true);
        setOnClickListener(binding.sureButton, binding.resendTimer);
        // Ties the code input to the confirm button, using isCodeValid as the check.
        FormChecker.with(this)
                .addInput(binding.codeInput)
                .bindButton(binding.sureButton)
                .setValidator(c -> isCodeValid(c))
                .check();
    }


    /**
     * 请求验证码
     */
    private void requestCode() {
        EasyHttp.get(this)
                .api(new GetCodeApi().setPhone(phone))
                .request(new HttpCallback<HttpData<GetCodeApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<GetCodeApi.Bean> data)  {
                        binding.resendTimer.start();
                        // Overwritten on each successful resend, so login always uses the key from
                        // the latest code request.
                        verifyToken = data.getData().getCodeKey();
                    }
                });
    }

    /**
     * 检验码是否可用
     */
    private boolean isCodeValid(FormChecker c) {
        // Only the length is checked, and it must be exactly 4; the FormChecker argument is not
        // used.
        return binding.codeInput.getText().length() == 4;
    }


    /**
     * 请求登录
     */
    private void submitLogin() {
        EasyHttp.post(this)
                .api(new LoginApi()
                        .setPhone(phone)
                        .setCode(binding.codeInput.getText().toString())
                        .setCodeKey(verifyToken))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> loginData) {
                        // An empty phone in the reply picks the IM login path; a non-empty one
                        // sends the user on to choose a sex, passing the phone along.
                        if (loginData.getData().getPhone().length() == 0) {
                            LoginInfo info = LoginInfo.LoginInfoBuilder
                                    .loginInfoDefault(loginData.getData().getImAccid(), loginData.getData().getImToken())
                                    .build();
                            // IM login is asynchronous, so the three MMKV writes below run before
                            // its callback fires.
                            loginIm(info);
                            MMKV.defaultMMKV().encode("imAccid", loginData.getData().getImAccid());
                            MMKV.defaultMMKV().encode("imToken", loginData.getData().getImToken());
                            MMKV.defaultMMKV().encode("token", loginData.getData().getToken());

                        } else {
                            Intent intent = new Intent(getActivity(), ChooseSexActivity.class);
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        }
                    }
                });
    }

    private void loginIm(LoginInfo loginInfo) {
        IMKitClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(@Nullable LoginInfo loginInfo) {
                // Home opens only after IM login succeeds; on error the user stays here and gets a
                // toast with the code and message.
                startActivity(HomeActivity.class);
            }

            @Override
            public void onError(int code, @NonNull String msg) {
                Timber.i("http imimonError: " + code + msg);
                toast("im登录失败 code=" + code + msg);
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The confirm button submits the login; the resend view asks for a new code, which
        // restarts the timer on success.
        switch (v.getId()) {
            case R.id.btnSure:
                submitLogin();
                break;

            case R.id.tvAgain:
                requestCode();
                break;
        }
    }

    public static void start(Context context, String phone, int type) {
        Intent intent = new Intent(context, PhoneCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
