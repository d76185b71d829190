/*
 * Click listener that sends any click to the held ack activity's onBackPressed, so the view runs
 * the same handling as a back press.
 */
package app.chat.page;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.ChatMessageAckActivity;

public final class AckActivityBackListener implements View.OnClickListener {
    public final ChatMessageAckActivity activity;

    public AckActivityBackListener(ChatMessageAckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
