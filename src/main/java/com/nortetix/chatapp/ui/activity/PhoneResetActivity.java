/*
 * Changes the user's bound phone number. It reads an earlier verification code from the "code"
 * extra and collects a new number and its SMS code. Tapping the countdown view checks the number
 * and asks for a code through SendCodeCallback. Tapping commit checks both fields and posts
 * PhoneApi with the earlier code, the new number and the new code, and ResetCallback handles the
 * reply. start goes through LogAspect with a prepared join point, and startAroundBody does the
 * actual launch.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.widget.view.CountdownView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.GetCodeApi;
import com.nortetix.chatapp.http.api.PhoneApi;

import com.hjq.toast.ToastUtils;
import app.aop.Log;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.manager.FormChecker;
import app.ui.binding.PhoneResetBinding;
import com.nortetix.chatapp.aop.LogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import app.ui.glue.PhoneResetTask;

public final class PhoneResetActivity extends BaseActivity
        implements TextView.OnEditorActionListener {

    /**
     * The same extra key is written by startAroundBody and read back in initData.
     */
    private static final String CODE_KEY = "code";
    private EditText phoneInput;
    private EditText codeInput;
    private CountdownView countdownView;
    private Button commitButton;
    /**
     * The code from the earlier step, sent as the preCode of the reset request.
     */
    private String code;
    private PhoneResetBinding binding;

    /**
     * Static accessor that exposes the private countdown view to code outside this class.
     */
    public static CountdownView getCountdownView(PhoneResetActivity activity) {
        return activity.countdownView;
    }

    @Override
    public View createContentView() {
        binding = PhoneResetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // 获取 intent 数据
        code = getString(CODE_KEY);
    }

    @Override
    public void initView() {
        // Views are found by id, not through the binding inflated in createContentView.
        phoneInput = findViewById(R.id.et_phone_reset_phone);
        codeInput = findViewById(R.id.et_phone_reset_code);
        countdownView = findViewById(R.id.cv_phone_reset_countdown);
        commitButton = findViewById(R.id.btn_phone_reset_commit);
        setOnClickListener(countdownView, commitButton);
        codeInput.setOnEditorActionListener(this);
        // Both inputs are tied to the commit button, and that button's enabled state also gates
        // the keyboard Done action.
        FormChecker.with(this)
                .addInput(phoneInput)
                .addInput(codeInput)
                .bindButton(commitButton)
                .check();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == countdownView) {
            // Only the length is checked: a 10-digit entry shakes the field, shows a toast and
            // sends no request.
            if (phoneInput.getText().toString().length() != 11) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                return;
            }
            // The code is sent first; SendCodeCallback shows the hint and starts the countdown.
            EasyHttp.get(this)
                    .api(new GetCodeApi().setPhone(phoneInput.getText().toString()))
                    .request(new SendCodeCallback(this, this));
        } else if (v == commitButton) {
            if (phoneInput.getText().toString().length() != 11) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                return;
            }
            // The required code length comes from a resource integer, unlike the fixed 4 on the
            // login code screen.
            if (codeInput.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                ToastUtils.show(R.string.common_code_error_hint);
                return;
            }

            // The keyboard is hidden before the request. On success ResetCallback shows the tip,
            // which closes after 2000 ms and finishes the screen.
            hideKeyboard(getCurrentFocus());
            EasyHttp.post(this)
                    .api(new PhoneApi()
                            .setPreCode(code)
                            .setPhone(phoneInput.getText().toString())
                            .setCode(codeInput.getText().toString()))
                    .request(new ResetCallback(this, this));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only when the form allows it; returning true consumes the key event, and
        // false leaves it to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && commitButton.isEnabled()) {
            onClick(commitButton);
            return true;
        }
        return false;
    }

    /**
     * 启动界面
     */
    @Log
    public static void start(Context context, String code) {
        // Runs startAroundBody through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{context, code});
        // Passes the arguments and the join point to LogAspect, along with the class, method name
        // and parameter types that identify start.
        LogAspect.weave(new PhoneResetTask(new Object[]{context, code, joinPoint}), PhoneResetActivity.class, "start", Context.class, String.class);
    }

    private static final JoinPoint.StaticPart START_JOIN_POINT;
    static {
        Factory factory = new Factory("PhoneResetActivity.java", PhoneResetActivity.class);
        // Describes start for the join point: modifier bits 9 (public plus static), its class, its
        // parameter types and names, and its void return.
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.PhoneResetActivity", "android.content.Context:java.lang.String", "context:code", "", "void"), 130);
    }

    public static void startAroundBody(Context context, String code, JoinPoint joinPoint) {
        final Intent intent = new Intent(context, PhoneResetActivity.class);
        intent.putExtra(CODE_KEY, code);
        // A context that is not an Activity has no task to start into, so NEW_TASK is added;
        // without it Android refuses the launch.
        if ((context instanceof Activity)) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
