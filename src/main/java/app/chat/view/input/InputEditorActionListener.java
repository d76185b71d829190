/*
 * Hands keyboard editor actions from the input field to the bottom input layout.
 */
package app.chat.view.input;

import android.view.KeyEvent;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {

    public final MessageBottomLayout layout;

    public InputEditorActionListener(MessageBottomLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // All three arguments pass through unchanged.
        layout.onEditorAction(textView, actionId, keyEvent);
        // Returning true tells Android the action was consumed, so the default handling, such as
        // moving focus on Next or closing the keyboard on Done, does not run.
        return true;
    }
}
