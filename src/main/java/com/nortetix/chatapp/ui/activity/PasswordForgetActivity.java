/*
 * Runs the first step of a password reset. The user enters a phone number, taps the countdown view
 * to have a code sent, then types the code and commits. Both taps, and the keyboard Done action on
 * the code field, go through onClick, which hands a join point to handleSingleClick to drop rapid
 * repeats before handleClick validates the input and sends the request. SendCodeCallback starts
 * the countdown once a code is sent, and ResetPasswordCallback opens the reset screen once the
 * code is verified. Both callbacks read this screen's views through the static accessors.
 */
package com.nortetix.chatapp.ui.activity;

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
import com.nortetix.chatapp.aop.SingleClickAspect;
import com.nortetix.chatapp.http.api.GetCodeApi;
import com.nortetix.chatapp.http.api.VerifyCodeApi;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.PasswordForgetActivityBinding;
import app.manager.FormChecker;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

//忘记密码
public final class PasswordForgetActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Join-point static part for onClick, set by initJoinPointParts when the class is initialized.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * The SingleClick annotation of onClick, cached after the first reflective lookup.
     */
    private static Annotation onClickAnnotation;
    private Button commitButton;
    private CountdownView countdownView;
    private EditText codeInput;

    private EditText phoneInput;
    private PasswordForgetActivityBinding binding;

    /**
     * SendCodeCallback reads the countdown view through these accessors, and ResetPasswordCallback
     * reads the phone and code inputs.
     */
    public static CountdownView getCountdownView(PasswordForgetActivity passwordForgetActivity) {
        return passwordForgetActivity.countdownView;
    }

    public static EditText getPhoneInput(PasswordForgetActivity passwordForgetActivity) {
        return passwordForgetActivity.phoneInput;
    }

    public static EditText getCodeInput(PasswordForgetActivity passwordForgetActivity) {
        return passwordForgetActivity.codeInput;
    }

    @Override
    public View createContentView() {

        binding = PasswordForgetActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {


        this.phoneInput = (EditText) findViewById(R.id.et_password_forget_phone);
        this.codeInput = (EditText) findViewById(R.id.et_password_forget_code);
        this.countdownView = (CountdownView) findViewById(R.id.cv_password_forget_countdown);
        this.commitButton = (Button) findViewById(R.id.btn_password_forget_commit);
        // Only the countdown view and the commit button are click targets, and handleClick ignores
        // any other view.
        setOnClickListener(this.countdownView, this.commitButton);


        // Only the code field handles the keyboard action.
        this.codeInput.setOnEditorActionListener(this);
        FormChecker.with(this).addInput(this.phoneInput).addInput(this.codeInput).bindButton(this.commitButton).check();
    }

    @Override
    public void initData() {
    }


    // Routes the click through SingleClickAspect, which drops rapid repeated clicks
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // The clicked view is the join point's only argument, so the debounce tag differs for
            // each view.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = PasswordForgetActivity.onClickAnnotation;
            if (annotation == null) {
                // The reflective lookup runs only while the cache is empty, and later clicks reuse
                // the stored annotation.
                annotation = PasswordForgetActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                PasswordForgetActivity.onClickAnnotation = annotation;
            }
            handleSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable, checked or not, out of onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions, or a disabled commit button, return false so the default handling still
        // applies.
        if (actionId != EditorInfo.IME_ACTION_DONE || !this.commitButton.isEnabled()) {
            return false;
        }
        // Done goes through onClick, so it is debounced and validated exactly like a tap on the
        // button.
        onClick(this.commitButton);
        return true;
    }


    /**
     * Runs only for clicks the debounce lets through.
     */
    private static final void handleClick(PasswordForgetActivity passwordForgetActivity, View view, JoinPoint joinPoint) {

        if (view == passwordForgetActivity.countdownView) {
            // Only the length is checked: exactly 11 characters pass. A 10-character entry shakes
            // the field and shows the error toast without sending any request.
            if (passwordForgetActivity.phoneInput.getText().toString().length() != 11) {
                passwordForgetActivity.phoneInput.startAnimation(AnimationUtils.loadAnimation(passwordForgetActivity.getContext(), R.anim.shake_anim));
                passwordForgetActivity.toast(R.string.common_phone_input_error);
                return;
            }
            // The code is sent first; SendCodeCallback shows the hint and starts the countdown.
            EasyHttp.get(passwordForgetActivity)
                    .api(new GetCodeApi().setPhone(passwordForgetActivity.phoneInput.getText().toString()))
                    .request(new SendCodeCallback(passwordForgetActivity, passwordForgetActivity));
        } else if (view != passwordForgetActivity.commitButton) {
        } else {
            if (passwordForgetActivity.phoneInput.getText().toString().length() != 11) {
                passwordForgetActivity.phoneInput.startAnimation(AnimationUtils.loadAnimation(passwordForgetActivity.getContext(), R.anim.shake_anim));
                passwordForgetActivity.toast(R.string.common_phone_input_error);
            } else if (passwordForgetActivity.codeInput.getText().toString().length() != passwordForgetActivity.getResources().getInteger(R.integer.sms_code_length)) {
                passwordForgetActivity.codeInput.startAnimation(AnimationUtils.loadAnimation(passwordForgetActivity.getContext(), R.anim.shake_anim));
                passwordForgetActivity.toast(R.string.common_code_error_hint);
            } else {
                // The code is checked first; ResetPasswordCallback opens the reset screen and
                // finishes this one, so going back from there does not return here.
                EasyHttp.post(passwordForgetActivity)
                        .api(new VerifyCodeApi().setPhone(passwordForgetActivity.phoneInput.getText().toString())
                                .setCode(passwordForgetActivity.codeInput.getText().toString()))
                        .request(new ResetPasswordCallback(passwordForgetActivity, passwordForgetActivity));
            }
        }
    }

    /**
     * Builds a tag from the class, the method and the arguments, such as
     * ...PasswordForgetActivity.onClick(<view text>). It drops the click when the tag repeats the
     * last accepted one within singleClick.value() ms, with time and tag kept on the aspect
     * instance. With a value of 500, a second tap on commit 200 ms after the first is logged and
     * ignored.
     */
    private static final void handleSingleClick(PasswordForgetActivity passwordForgetActivity, View view, JoinPoint originalJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint, SingleClick singleClick) {
        Signature methodSignature = (MethodSignature) joinPoint.getSignature();
        String typeName = methodSignature.getDeclaringType().getName();
        String methodName = methodSignature.getName();
        StringBuilder sb = new StringBuilder(typeName + "." + methodName);
        sb.append("(");
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                sb.append(arg);
            } else {
                sb.append(", ");
                sb.append(arg);
            }
        }
        String tag = sb.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(singleClickAspect) < singleClick.value()
                && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // The accepted click's time and tag are saved before handleClick runs, so the next window
        // starts now.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(singleClickAspect, tag);
        handleClick(passwordForgetActivity, view, joinPoint);
    }

    /**
     * The static block at the end of the class calls this at class initialization, before any
     * instance can receive a click.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("PasswordForgetActivity.java", PasswordForgetActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.nortetix.chatapp.ui.activity.PasswordForgetActivity", "android.view.View", "view", "", "void"), 70);
    }

    /**
     * Throws any Throwable unchecked and never returns. The return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPointParts();
    }
}
