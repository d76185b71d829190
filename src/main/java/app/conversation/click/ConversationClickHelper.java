/*
 * Static helpers for conversation-list gestures: item click, long click, avatar click and top
 * click. Each takes the item listener, a Context, the conversation bean and its position, returns
 * false at once and reads none of these.
 */
package app.conversation.click;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/**
 * Holds no state, so any caller may use it directly without setup.
 */
public final class ConversationClickHelper {
    public static boolean handleConversationClick(ItemClickListener listener, Context context, ConversationBean data, int position) { return false; }
    public static boolean handleConversationLongClick(ItemClickListener listener, Context context, ConversationBean data, int position) { return false; }
    public static boolean handleConversationAvatarClick(ItemClickListener listener, Context context, ConversationBean data, int position) { return false; }
    public static boolean handleConversationTopClick(ItemClickListener listener, Context context, ConversationBean data, int position) { return false; }
}
