/*
 * Runs a pop-menu action's callback, then hides the menu that owns the adapter.
 */
package app.chat.view.popmenu;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenu;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction;

public final class PopMenuItemClickListener implements View.OnClickListener {

    public final ChatPopMenu.MenuAdapter adapter;

    public final ChatPopMenuAction action;

    public PopMenuItemClickListener(ChatPopMenu.MenuAdapter adapter, ChatPopMenuAction action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The action runs before the menu is hidden. If the callback throws, the hide below is
        // skipped and the menu stays visible.
        action.getActionClickListener().onClick();
        // hides the pop menu that owns the adapter
        adapter.menu.hide();
    }
}
