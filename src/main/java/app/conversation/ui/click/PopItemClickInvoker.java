/*
 * Adapts PopItemFactory.onItemClick to a Kotlin two-argument function that takes an Activity and
 * an Integer position.
 */
package app.conversation.ui.click;

import android.app.Activity;

import com.netease.yunxin.kit.conversationkit.ui.page.PopItemFactory;

import kotlin.jvm.functions.Function2;

public final class PopItemClickInvoker implements Function2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final PopItemClickInvoker INSTANCE = new PopItemClickInvoker();

    @Override
    public final Object invoke(Object activity, Object position) {
        // Arguments of other types throw ClassCastException, and the return value is always null.
        PopItemFactory.onItemClick((Activity) activity, (Integer) position);
        return null;
    }
}
