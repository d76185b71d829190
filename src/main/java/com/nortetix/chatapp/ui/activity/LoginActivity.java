/*
 * Signs a user in with a phone number and an SMS code. The countdown view first requests a code
 * for an 11-character number and stores the returned code key. The tvGetCode view then checks the
 * agreement box, the phone, the typed code and that key before posting LoginApi. Depending on the
 * returned phone field, the screen either logs into the IM kit, saves session values in MMKV and
 * opens HomeActivity on success, or forwards to ChooseSexActivity. The static start entry goes
 * through LogAspect and ends in doStart, which launches this screen with phone and password
 * extras.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import app.aop.Log;
import app.ui.glue.LoginStartTask;

import com.nortetix.chatapp.aop.LogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.LoginActivityBinding;
import app.util.KeyboardUtils;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.GetCodeApi;
import com.nortetix.chatapp.http.api.LoginApi;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.tencent.mmkv.MMKV;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class LoginActivity extends BaseActivity {

    /**
     * Intent extra keys written by doStart.
     */
    private static final String PHONE_KEY = "phone";
    private static final String PASSWORD_KEY = "password";

    private LoginActivityBinding binding;

    /**
     * Code key returned by GetCodeApi, not the code the user types. It stays null until a code
     * request succeeds, login is refused while it is null, and each later request overwrites it.
     */
    private String verifyCode;

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    public View createContentView() {
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener( R.id.tvGetCode, R.id.cvCountdown, R.id.tvPhoneLogin);
    }

    @Override
    public void initData() {
        binding.tvAgree.setText(buildAgreementText());
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the titles would be
        // colored but would ignore clicks.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString buildAgreementText() {
        int startColor = Color.parseColor("#FF666666");
        int endColor = Color.parseColor("#FFEB1B1A");
        // The text is 20 characters long. Indices 7 to 12 hold the bracketed user agreement title
        // and 14 to 19 the bracketed privacy policy title, so the end-exclusive ranges 7–13 and
        // 14–20 cover exactly those titles, and 0–20 covers the whole text.
        SpannableString content = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        //前景色
        content.setSpan(new ForegroundColorSpan(startColor), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
                // BrowserActivity gets type 2 for the first title and type 1 for the second.
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the title color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added after the gray span over the whole text, so the title shows red on top of it.
        content.setSpan(new ForegroundColorSpan(endColor), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String privacyPolicyTitle = "《隐私政策》";
        if (!TextUtils.isEmpty(privacyPolicyTitle)) {
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new ForegroundColorSpan(endColor), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return content;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button only hides the keyboard and starts no request.
            case R.id.tvPhoneLogin:
                KeyboardUtils.hideKeyboard(this);
                break;
            // The tvGetCode view submits the login. The checks run in order, and the first one
            // that fails shows a toast and returns.
            case R.id.tvGetCode:
                hideKeyboard(v);
                if (!binding.checkbox.isChecked()) {
                    toast("请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // Only the length is checked: exactly 11 characters, so for example a 10-digit
                // entry shakes the field and shows a toast.
                if ((binding.etPhone.getText() + "").length() != 11) {
                    binding.etPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }
                if ((binding.etCode.getText() + "").equals("")) {
                    toast("请输入验证码");
                    return;
                }
                // A code key from a successful requestVerifyCode call is required; a typed code on
                // its own is not enough.
                if (verifyCode == null) {
                    toast("请发送验证码");
                    return;
                }
                submitLogin();
                break;
            // The countdown view requests a code. The same 11-character check applies, but the
            // agreement box is not checked here.
            case R.id.cvCountdown:
                if ((binding.etPhone.getText() + "").length() != 11) {
                    binding.etPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }
                requestVerifyCode();
                break;
        }
    }

    private void requestVerifyCode() {
        EasyHttp.get(this)
                .api(new GetCodeApi().setPhone(binding.etPhone.getText() + ""))
                .request(new HttpCallback<HttpData<GetCodeApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<GetCodeApi.Bean> data) {
                        // The countdown starts and the key for submitLogin is saved only when the
                        // request succeeds.
                        binding.cvCountdown.start();
                        verifyCode = data.getData().getCodeKey();
                    }

                });

    }

    private void submitLogin() {
        EasyHttp.post(this)
                .api(new LoginApi()
                        .setPhone(binding.etPhone.getText() + "")
                        .setCode(binding.etCode.getText().toString())
                        .setCodeKey(verifyCode))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> data) {
                        // An empty phone in the response takes the IM login path; any non-empty
                        // phone sends the user to ChooseSexActivity with the typed number instead.
                        if (data.getData().getPhone().length() == 0) {
                            LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(data.getData().getImAccid(), data.getData().getImToken()).build();
                            // The values below are written right after loginIm returns, without
                            // waiting for its callback; only the success callback opens
                            // HomeActivity.
                            loginIm(loginInfo);

                            MMKV.defaultMMKV().encode("imAccid", data.getData().getImAccid());
                            MMKV.defaultMMKV().encode("imToken", data.getData().getImToken());
                            MMKV.defaultMMKV().encode("token", data.getData().getToken());
                            MMKV.defaultMMKV().encode("myAvatar", data.getData().getAvatar());
                            MMKV.defaultMMKV().encode("gender", data.getData().getGender());
                        } else {
                            Intent intent = new Intent(getActivity(), ChooseSexActivity.class);
                            intent.putExtra("phone", binding.etPhone.getText() + "");
                            startActivity(intent);
                        }
                    }
                });
    }

    private void loginIm(LoginInfo loginInfo) {
        IMKitClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(@Nullable LoginInfo loginInfo) {
                startActivity(HomeActivity.class);
            }

            @Override
            public void onError(int errorCode, @NonNull String errorMsg) {
                // On failure the user stays on this screen, and the error code and message are
                // both logged and shown.
                Timber.i("http imimonError: " + errorCode+errorMsg);
                toast("im登录失败 code=" + errorCode + errorMsg);
            }
        });
    }

    @Log
    public static void start(Context context, String phone, String password) {
        // Runs doStart through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{context, phone, password});
        LogAspect.weave(new LoginStartTask(new Object[]{context, phone, password, joinPoint}), LoginActivity.class, "start", Context.class, String.class, String.class);
    }

    /**
     * Static description of start's signature, built once during class initialization before start
     * can run. The modifier string 9 is public (1) plus static (8), and parameter types and names
     * are colon-separated.
     */
    private static final JoinPoint.StaticPart START_JOIN_POINT;
    static {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.LoginActivity", "android.content.Context:java.lang.String:java.lang.String",
                "context:phone:password", "", "void"), 234);
    }

    public static void doStart(Context context, String phone, String password, JoinPoint joinPoint) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(PHONE_KEY, phone);
        intent.putExtra(PASSWORD_KEY, password);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its own task without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
