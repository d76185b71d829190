/*
 * Scrolls a chat message list to a given item when posted to run later, for example after a layout
 * pass.
 */
package app.chat.view.message;

import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

public final class ScrollToPositionRunnable implements Runnable {

    public final ChatMessageListView listView;

    /**
     * Fixed when the runnable is built, not read from the list.
     */
    public final int position;

    public ScrollToPositionRunnable(ChatMessageListView listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public final void run() {
        // The target is one less than the stored value: a position of 10 scrolls to 9, and a
        // position of 0 passes -1.
        listView.scrollToPosition(position - 1);
    }
}
