/*
 * Handles a successful phone reset by showing a finish tip for 2000 ms, then hands the dismissal
 * to a PhoneResetDismissListener built from this callback. The listener passed to the parent
 * receives the request's other events.
 */
package com.nortetix.chatapp.ui.activity;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import app.ui.dialog.TipsDialog;
import app.ui.glue.PhoneResetDismissListener;

public class ResetCallback extends HttpCallback<HttpData<Void>> {
    public final PhoneResetActivity activity;

    public ResetCallback(PhoneResetActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSucceed(HttpData<Void> result) {
        // The tip is shown on the activity's own context.
        new TipsDialog.Builder(activity.getActivity())
                .setIcon(R.drawable.tips_finish_ic)
                .setMessage(R.string.phone_reset_commit_succeed)
                .setDuration(2000)
                .addOnDismissListener(new PhoneResetDismissListener(this))
                .show();
    }
}
