/*
 * Custom one-tap carrier login screen built on the SDK's LoginAdapter: it hides the SDK's own body
 * and title, fills the container with the sec_diy layout and draws content under a transparent
 * status bar. onCreate must run initViews before applyWindowStyle, because styling uses the
 * activity and container fields that initViews sets. Each onResume copies the SDK's phone text
 * into the custom layout, attaches agreement links, and wires the custom login button to tick the
 * SDK's agreement box and click the SDK's login button, so the SDK still performs the login.
 */
package app.ui.glue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.ui.activity.BrowserActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.mob.MobSDK;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;
import com.mob.tools.FakeActivity;

import com.hjq.toast.ToastUtils;

/**
 * 运营商一键登录页面
 */
public class CarrierLoginPage extends LoginAdapter {

    /**
     * View and activity references taken from the adapter in initViews; they stay null until
     * onCreate has run.
     */
    private ViewGroup bodyView;
    private LinearLayout containerView;
    private Activity activity;
    private RelativeLayout titleLayout;
    /**
     * The SDK's own login button and agreement box, which the custom login button drives from
     * code.
     */
    private Button loginButton;
    private TextView securityPhoneText;
    private TextView hintText;
    private CheckBox agreementCheckbox;
    private TextView privacyText;
    private String agreementUrl;
    private String operatorName;

    /**
     * Builds the 20-character agreement sentence: grey base text plus two red clickable ranges
     * with no underline. Offsets count characters: 我已阅读并同意 is 0 to 6, 《用户协议》 is 7 to 12 so span
     * [7,13), 和 is 13, and 《隐私政策》 is 14 to 19 so span [14,20). Changing the wording means
     * recounting every offset.
     */
    private SpannableString buildAgreementText() {
        //隐私政策描述文字颜色
        int agreeTextColor = Color.parseColor("#FF666666");
        //协议链接文字颜色
        int protocolColor = Color.parseColor("#FFEB1B1A");
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        spannableString.setSpan(new ForegroundColorSpan(agreeTextColor), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**********1.用户协议设置**********/
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens BrowserActivity with extra type 1; the privacy link below passes type 2
                // instead.
                Intent intent = new Intent(activity, BrowserActivity.class);
                intent.putExtra("type", 1);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        };
        spannableString.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(protocolColor), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        /**********2.隐私政策设置**********/
        String privacy = "《隐私政策》";//隐私政策名称
        if (!TextUtils.isEmpty(privacy)) {

            ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(activity, BrowserActivity.class);
                    intent.putExtra("type", 2);
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除超链接的下划线
                }
            };
            spannableString.setSpan(clickableSpanPrivacy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(protocolColor), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    /**
     * Shows the SDK's AgreementPage on the MobSDK context for the given address; an empty or null
     * address returns at once, and the privacy title extra is only added when non-empty.
     */
    private static void showAgreementPage(String url, String privacy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FakeActivity agreementPage = new AgreementPage();
        //传递协议地址
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);//给协议界面添加标题
        }
        agreementPage.show(MobSDK.getContext(), intent);
    }

    /**
     * Caches the adapter's views, hides the stock body and title, and adds the inflated custom
     * layout filling the container, which is cast to LinearLayout and so takes
     * LinearLayout.LayoutParams.
     */
    private void initViews() {
        bodyView = getBodyView();
        containerView = (LinearLayout) getContainerView();
        activity = getActivity();
        titleLayout = getTitlelayout();
        loginButton = getLoginBtn();
        securityPhoneText = getSecurityPhoneText();
        agreementCheckbox = getAgreementCheckbox();
        operatorName = getOperatorName();

        bodyView.setVisibility(View.GONE);//隐藏body
        titleLayout.setVisibility(View.GONE);//隐藏title
        loginView = View.inflate(activity, R.layout.sec_diy, null);//获取自定义的界面
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        containerView.addView(loginView, params);//在containerView中添加自定义的界面

    }

    /**
     * Root of the custom layout; onResume finds every custom view inside it, so it must be
     * inflated in onCreate first.
     */
    private View loginView;

    /**
     * On API 23 and up the second setSystemUiVisibility call replaces the first flags, dropping
     * LAYOUT_STABLE and adding LIGHT_STATUS_BAR for dark status icons; on API 28 and up content
     * may also extend into short-edge display cutouts.
     */
    private void applyWindowStyle() {
        int sdkInt = Build.VERSION.SDK_INT;
        /**********对状态栏style的修改**********/
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (sdkInt >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Stops the container from padding itself for system bars, so the custom layout starts at
        // the very top under the status bar.
        containerView.setFitsSystemWindows(false);
        /**********全面屏(刘海屏)适配**********/
        if (sdkInt >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        applyWindowStyle();//对状态栏做设置
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every resume, so the phone text, agreement spans and listeners are fetched and set
     * again each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        TextView phoneText = loginView.findViewById(R.id.tv_phone);
        phoneText.setText(getSecurityPhoneText().getText());
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        CheckBox checkBox = loginView.findViewById(com.nortetix.chatapp.R.id.checkbox);
        checkBox.setText(buildAgreementText());
        // Without LinkMovementMethod the ClickableSpans in the checkbox label would not receive
        // taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn_login = loginView.findViewById(R.id.bt_login);
        TextView tvCodeLogin = loginView.findViewById(R.id.tvCodeLogin);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a ticked custom box proceeds: the tick is mirrored into the SDK's agreement
                // box, then the SDK's login button is clicked from code so the SDK runs its own
                // login flow.
                if (checkBox.isChecked()) {
                    agreementCheckbox.setChecked(true);
                    loginButton.performClick();
                } else {
                    // Otherwise no login starts and a toast asks the user to accept both
                    // documents.
                    ToastUtils.show("请同意《用户协议》和《隐私政策》");
                }
            }
        });

        tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens LoginActivity on top without finishing this screen.
                activity.startActivity(new Intent(activity, LoginActivity.class));

            }
        });

    }

}
