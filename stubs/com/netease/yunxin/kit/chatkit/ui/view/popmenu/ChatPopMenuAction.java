/*
 * Stand-in for the NetEase chat kit (not served): one action of a message's long-press menu.
 */
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

public class ChatPopMenuAction {

    public interface ActionClickListener {

        void onClick();
    }

    private final ActionClickListener actionClickListener;

    public ChatPopMenuAction(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public ActionClickListener getActionClickListener() {
        return actionClickListener;
    }
}
