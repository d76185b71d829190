/*
 * Static helpers for message-item gestures in the chat list. Each takes the item click listener,
 * the tapped view, the adapter position and the message, or a string in the reply case. Every
 * method returns false straight away and reads none of its arguments, so the listener is never
 * called from here and callers that branch on the result always take the false path.
 */
package app.chat.view.message.click;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;

/**
 * Holds no state, so the methods need no setup and may be called from any item.
 */
public final class MessageItemClickHelper {
    public static boolean handleMessageClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    public static boolean handleMessageLongClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    public static boolean handleMessageDoubleClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    /**
     * The only one taking a String instead of a message bean; that String is not read either.
     */
    public static boolean handleReplyClick(IMessageItemClickListener listener, View view, int position, String s) { return false; }
    public static boolean handleSelfIconClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    public static boolean handleUserIconClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    public static boolean handleResendClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    public static boolean handleForwardClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
    public static boolean handleSearchClick(IMessageItemClickListener listener, View view, int position, ChatMessageBean message) { return false; }
}
