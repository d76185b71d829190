/*
 * Closes the given ConversationSelectActivity when the view it is attached to is clicked.
 */
package app.conversation.ui.click;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.page.ConversationSelectActivity;

public final class SelectActivityFinishListener implements View.OnClickListener {
    public final ConversationSelectActivity activity;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and only the stored activity matters.
        activity.finish();
    }

    public SelectActivityFinishListener(ConversationSelectActivity activity) {
        this.activity = activity;
    }
}
