/*
 * Stand-in for the NetEase chat kit's long-press menu of a message (not served): only what the
 * app's listeners call, the menu's adapter and hiding it.
 */
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import android.widget.PopupWindow;

public class ChatPopMenu extends PopupWindow {

    public static class MenuAdapter {

        public final ChatPopMenu menu;

        public MenuAdapter(ChatPopMenu menu) {
            this.menu = menu;
        }
    }

    public void hide() {
        dismiss();
    }
}
