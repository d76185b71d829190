/*
 * Final step of a password reset: the user types a new password twice, and when both entries match
 * it is posted along with the phone number and code from the previous screen. startAroundBody puts
 * the phone and code into the launching intent. onClick reads them back and sends PasswordApi
 * through EasyHttp, and ResetCallback shows a short success tip when the reply arrives.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.PasswordApi;

import app.aop.Log;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.manager.FormChecker;
import app.ui.binding.PasswordResetActivityBinding;
import app.ui.dialog.TipsDialog;
import app.ui.glue.PasswordResetDialogFinishListener;
import com.nortetix.chatapp.aop.LogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import app.ui.glue.PasswordResetTask;

/**
 *    desc   : 重置密码：输入两次新密码，和上一步的手机号、验证码一起提交
 */
public final class PasswordResetActivity extends BaseActivity {

    /**
     * Extra keys shared by startAroundBody, which writes them, and onClick, which reads them. The
     * two sides must use the same strings.
     */
    private static final String INTENT_KEY_IN_PHONE = "phone";
    private static final String INTENT_KEY_IN_CODE = "code";

    private PasswordResetActivityBinding binding;

    @Log
    public static void start(Context context, String phone, String code) {
        // Runs startAroundBody through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{context, phone, code});
        // Hands the arguments and the join point, plus the method name and parameter types, to
        // LogAspect.weave rather than starting the screen directly.
        LogAspect.weave(new PasswordResetTask(new Object[]{context, phone, code, joinPoint}), PasswordResetActivity.class, "start", Context.class, String.class, String.class);
    }

    private static final JoinPoint.StaticPart START_JOIN_POINT;
    static {
        Factory factory = new Factory("PasswordResetActivity.java", PasswordResetActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.PasswordResetActivity", "android.content.Context:java.lang.String:java.lang.String", "context:phone:code", "", "void"), 32);
    }

    public static void startAroundBody(Context context, String phone, String code, JoinPoint joinPoint) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra(INTENT_KEY_IN_PHONE, phone);
        intent.putExtra(INTENT_KEY_IN_CODE, code);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws. An activity context keeps the new screen
        // in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        binding = PasswordResetActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Taps on the commit button reach onClick. FormChecker then watches both password fields
        // together with that button.
        setOnClickListener(binding.commitButton);
        FormChecker.with(this)
                .addInput(binding.password1Edit)
                .addInput(binding.password2Edit)
                .bindButton(binding.commitButton)
                .check();
    }

    @Override
    public void initData() {}

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view != binding.commitButton) {
            return;
        }
        String password = binding.password1Edit.getText().toString();
        // The two entries are compared exactly with no trimming, so "abc " and "abc" count as
        // different. On a mismatch the second field shakes and no request is sent.
        if (!password.equals(binding.password2Edit.getText().toString())) {
            binding.password2Edit.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
            toast(R.string.common_password_input_unlike);
            return;
        }
        hideKeyboard(getCurrentFocus());
        // The phone and code are looked up by the keys startAroundBody put into the intent; the
        // password is the value just confirmed.
        EasyHttp.post(this)
                .api(new PasswordApi()
                        .setPhone(getString(INTENT_KEY_IN_PHONE))
                        .setCode(getString(INTENT_KEY_IN_CODE))
                        .setPassword(password))
                .request(new ResetCallback(this));
    }

    /**
     * 重置成功：提示，提示关闭后关闭界面
     */
    public static final class ResetCallback extends HttpCallback<HttpData<Void>> {

        /**
         * Kept so onSucceed can build the tip dialog on this screen.
         */
        public final PasswordResetActivity activity;

        ResetCallback(PasswordResetActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSucceed(HttpData<Void> data) {
            // The tip shows for 2000 ms. The dismiss listener receives this callback, which
            // exposes the activity through its public field.
            new TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_finish_ic)
                    .setMessage(R.string.password_reset_success)
                    .setDuration(2000)
                    .addOnDismissListener(new PasswordResetDialogFinishListener(this))
                    .show();
        }
    }
}
