/*
 * Stand-in for the NetEase chat kit (not served): the chat page's input bar, a text field with
 * send and gift buttons, and the voice and video call actions. Send (or the keyboard's send key) hands the trimmed text on; an empty
 * text sends nothing.
 */
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import app.chat.view.input.InputEditorActionListener;
import app.chat.view.input.InputTouchListener;

public class MessageBottomLayout extends LinearLayout {

    public interface InputListener {

        void onSendText(String text);

        void onGift();

        /** A call to the chat's peer: 1 voice, 2 video */
        void onCall(int type);
    }

    private final EditText inputEdit;
    private InputListener listener;

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputEdit = new EditText(context);
        inputEdit.setId(R.id.chat_message_input_et);
        inputEdit.setSingleLine(true);
        inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        inputEdit.setOnEditorActionListener(new InputEditorActionListener(this));
        inputEdit.setOnTouchListener(new InputTouchListener(this));
        addView(inputEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(button(R.id.chat_message_gift, "礼物", v -> listener.onGift()));
        addView(button(R.id.chat_message_send, "发送", v -> send()));
        addView(button(R.id.chat_message_audio_call, "语音", v -> listener.onCall(1)));
        addView(button(R.id.chat_message_video_call, "视频", v -> listener.onCall(2)));
    }

    private TextView button(int id, String text, OnClickListener onClick) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        // 8dp each side, so the four buttons leave the text field the rest of the width
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(onClick);
        return button;
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    public void onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            send();
        }
    }

    public void onInputTouch(View view, MotionEvent motionEvent) {
        inputEdit.requestFocus();
    }

    /** Folds the input away: the keyboard is hidden. */
    public void collapse(boolean hideKeyboard) {
        if (hideKeyboard) {
            getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    private void send() {
        String text = inputEdit.getText().toString().trim();
        if (!text.isEmpty()) {
            listener.onSendText(text);
            inputEdit.setText("");
        }
    }
}
