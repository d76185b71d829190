/*
 * Stand-in for the NetEase chat kit's forward confirmation (not served, and not part of the
 * in-process IM): only what the app's listeners call.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ChatMessageForwardConfirmDialog extends Dialog {

    public interface ForwardCallback {

        void onForward();
    }

    public ForwardCallback callback;

    public ChatMessageForwardConfirmDialog(Context context) {
        super(context);
    }
}
