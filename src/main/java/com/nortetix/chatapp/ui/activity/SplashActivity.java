/*
 * Splash screen that hides the system bars, shows the round logo and, 2.5 seconds after initView,
 * decides where to go. Without the agreePrivacy flag in MMKV it shows a non-cancelable privacy
 * dialog whose two highlighted phrases open BrowserActivity pages. Agreeing initializes the IM
 * SDK, saves the flag and opens login, while declining finishes the screen. With the flag set, an
 * empty stored token leads to LoginActivity and any other token to HomeActivity.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseActivity;
import app.glide.api.GlideApp;
import app.ui.binding.SplashActivityBinding;
import app.ui.dialog.PrivacyDialog;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.tencent.mmkv.MMKV;

import timber.log.Timber;

/**
 * 引导页
 */
public final class SplashActivity extends BaseActivity {
    private SplashActivityBinding binding;

    /**
     * 预取号
     */
    private void preVerifyNumber() {
        // Asks SecVerify to pre-fetch the phone number. Both outcomes are only logged, and the
        // failure log joins the exception message with its cause's message, or null when there is
        // no cause.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                Timber.i("mob success");
            }

            @Override
            public void onFailure(VerifyException e) {
                int code = e.getCode();
                String msg = e.getMessage();
                Throwable innerT = e.getCause();
                String innerMsg = innerT == null ? null : innerT.getMessage();
                Timber.i("mob" + msg + innerMsg);
            }
        });


    }

    @Override
    public void checkLauncherTask() {
        // 不是任务栈根部且从桌面图标启动时直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }

        super.checkLauncherTask();
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        // 隐藏状态栏和导航栏
        return super.getStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void initData() {
        // CircleCrop runs first, then RoundedCorners with the dp_10 dimension, which getDimension
        // gives in pixels and the cast truncates to int.
        RequestBuilder<Drawable> requestBuilder = GlideApp.withContext(getContext())
                .load(R.mipmap.ic_logo)
                .transform(new MultiTransformation<Bitmap>(new CircleCrop()
                        , new RoundedCorners(
                                (int) getResources().getDimension(R.dimen.dp_10))));

        requestBuilder.into(binding.logo);

    }

    /**
     * Forwards to the private dialog method of the given instance; initView's Runnable calls it
     * with SplashActivity.this.
     */
    public static void showPrivacyDialogStatic(SplashActivity splashActivity) {
        splashActivity.showPrivacyDialog();
    }

    @Override
    public View createContentView() {
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void showPrivacyDialog() {

        // Span offsets are UTF-16 indexes into this exact text: 27 to 33 covers 《用户协议》 and 34 to
        // 40 covers 《隐私政策》. Rewording the text means recomputing all four setSpan ranges.
        SpannableString spannableString = new SpannableString("为保障您的个人信息安全，使用登录功能需要您先阅读并同意《用户协议》及《隐私政策》");

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 27, 33, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 34, 40, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                // Type 2 opens the same user-agreement page as SettingActivity's user-policy row.
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            // super is not called, so the default link colour and underline are skipped and the
            // red ForegroundColorSpan shows through without an underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 改变文本样式（可选）
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                // Type 1 matches SettingActivity's privacy-policy row.
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 改变文本样式（可选）
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan1, 27, 33, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan2, 34, 40, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        PrivacyDialog.Builder builder = new PrivacyDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle("请阅读并同意以下协议")
                .setMessage(spannableString)
                .setCancelText("不同意")
                .setConfirmText("同意")
                .setAutoDismiss(false)
                .setListener(new PrivacyDialog.Listener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {

                        // The IM SDK is initialized only on this path. Later launches with the
                        // flag already saved skip the dialog, so they also skip this call.
                        IMKitClient.initSDK();
                        MMKV.defaultMMKV().encode("agreePrivacy", true);
                        startActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        finish();
                    }

                });

        // LinkMovementMethod makes the ClickableSpans react to taps; without it the phrases would
        // only be coloured red.
        TextView messageTextView = builder.findViewById(R.id.tv_message_message);
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

        builder.show();
    }

    @Override
    public void initView() {
        // 2.5 秒后根据隐私协议和登录状态跳转
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Agreement is checked before login state, so a stored token is ignored until the
                // privacy flag exists.
                if (!MMKV.defaultMMKV().decodeBool("agreePrivacy", false)) {
                    Timber.i("http======================");

                    showPrivacyDialogStatic(SplashActivity.this);

                } else {
                    // An empty token, the value LogoutCallback writes, means there is no session.
                    if (MMKV.defaultMMKV().decodeString("token", "").equals("")) {
                        startActivity(LoginActivity.class);
                        finish();
                    } else {
                        startActivity(HomeActivity.class);
                        finish();
                    }
                }
            }
        }, 2500);


    }

    /**
     * Back is swallowed so the user cannot leave during the delay or dismiss the dialog this way.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键

    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
