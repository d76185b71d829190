/*
 * Reports touches on the input field to the bottom input layout without taking them over.
 */
package app.chat.view.input;

import android.view.MotionEvent;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;

public final class InputTouchListener implements View.OnTouchListener {

    public final MessageBottomLayout layout;

    public InputTouchListener(MessageBottomLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        layout.onInputTouch(view, motionEvent);
        // Returning false leaves the event unconsumed, so the field still handles the touch
        // itself, for example to place the cursor or gain focus.
        return false;
    }
}
