/*
 * Stand-in for MobTech's one-click login page customisation (a sign-in service, not rebuilt):
 * the SDK's page gives the adapter its activity and stock views; here the page is plain views
 * made when the adapter is created on an activity, and onCreate/onResume/onDestroy are the
 * page's lifecycle.
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.MobSDK;

public abstract class LoginAdapter {

    private Activity mActivity;
    private LinearLayout mContainer;
    private LinearLayout mBody;
    private RelativeLayout mTitle;
    private Button mLoginButton;
    private TextView mPhoneText;
    private CheckBox mAgreement;

    /** The SDK's page hands the adapter its activity before onCreate. */
    public void attach(Activity activity) {
        mActivity = activity;
        MobSDK.setContext(activity);
        mContainer = new LinearLayout(activity);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mTitle = new RelativeLayout(activity);
        mBody = new LinearLayout(activity);
        mPhoneText = new TextView(activity);
        mLoginButton = new Button(activity);
        mAgreement = new CheckBox(activity);
        mBody.addView(mPhoneText);
        mBody.addView(mLoginButton);
        mBody.addView(mAgreement);
        mContainer.addView(mTitle);
        mContainer.addView(mBody);
        activity.setContentView(mContainer);
    }

    public void onCreate() {}

    public void onResume() {}

    public void onDestroy() {}

    public Activity getActivity() {
        return mActivity;
    }

    public ViewGroup getContainerView() {
        return mContainer;
    }

    public LinearLayout getBodyView() {
        return mBody;
    }

    public RelativeLayout getTitlelayout() {
        return mTitle;
    }

    public Button getLoginBtn() {
        return mLoginButton;
    }

    public TextView getSecurityPhoneText() {
        return mPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return mAgreement;
    }

    /** No carrier network here, so no operator. */
    public String getOperatorName() {
        return "";
    }
}
