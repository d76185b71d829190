/*
 * Forwards each editor action from a text field to BottleChatActivity.onEditorAction with the same
 * view, action id and key event.
 */
package app.ui.glue;

import android.view.KeyEvent;
import android.widget.TextView;

import com.nortetix.chatapp.ui.activity.BottleChatActivity;

public final class BottleChatEditorListener implements TextView.OnEditorActionListener {
    public final BottleChatActivity activity;

    public BottleChatEditorListener(BottleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.onEditorAction(view, actionId, event);
        // Always reports the action as handled, whatever the activity did with it.
        return true;
    }
}
