/*
 * Stand-in for the NetEase conversation kit's "+" menu (add friend, create team), which is not
 * served and not part of the in-process IM: only what the app's listeners call.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.app.Activity;
import android.content.Context;

import com.netease.yunxin.kit.corekit.model.ResultInfo;

public final class PopItemFactory {

    private PopItemFactory() {}

    /** A menu item was tapped: the in-process IM has neither friend requests nor teams. */
    public static void onItemClick(Activity activity, Integer position) {
    }

    /** A kit page the menu opened handed back its result. */
    public static void onSelectResult(String key, Context context, ResultInfo<?> result) {
    }
}
