/*
 * Stand-in for the NetEase chat kit's @-member picker of team chats (not served; the in-process
 * IM has no teams): only what the app's listeners call.
 */
package com.netease.yunxin.kit.chatkit.ui.view.ait;

import android.app.Dialog;
import android.content.Context;

public class AitContactSelectorDialog extends Dialog {

    public AitContactSelectorDialog(Context context) {
        super(context);
    }
}
