package app.chat.view.message.click;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;

/**
 * Default handlers for message item clicks; each one returns false, meaning the click is treated
 * as not handled.
 */
public final class MessageItemClickHelper {
    /**
     * Every handler here ignores its arguments, so null values are accepted.
     */
    public static boolean handleMessageClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    public static boolean handleMessageLongClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    public static boolean handleMessageDoubleClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    /**
     * Reply clicks carry a string rather than a message bean.
     */
    public static boolean handleReplyClick(IMessageItemClickListener l, View v, int i, String s) { return false; }
    public static boolean handleSelfIconClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    public static boolean handleUserIconClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    public static boolean handleResendClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    public static boolean handleForwardClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
    public static boolean handleSearchClick(IMessageItemClickListener l, View v, int i, ChatMessageBean m) { return false; }
}
