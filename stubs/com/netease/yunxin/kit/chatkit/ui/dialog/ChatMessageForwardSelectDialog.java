/*
 * Stand-in for the NetEase chat kit's forward target picker (not served, and not part of the
 * in-process IM): only what the app's listeners call.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ChatMessageForwardSelectDialog extends Dialog {

    public ChatMessageForwardSelectDialog(Context context) {
        super(context);
    }
}
