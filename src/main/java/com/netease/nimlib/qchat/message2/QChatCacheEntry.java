package com.netease.nimlib.qchat.message2;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatMessageCache;
import com.netease.nimlib.util.StringUtils;

import java.util.Objects;

/**
 * One cached message: its property, the thread root and the replied-to message it refers to (tags
 * 26 and 30 hold their ids), and its quick comment; each property is null until known.
 */
public class QChatCacheEntry implements QChatMessageCache {

    private PacketDecoder property;
    private PacketDecoder threadRefer;
    private PacketDecoder replyRefer;
    private PacketDecoder quickComment;

    public QChatCacheEntry(PacketDecoder property, PacketDecoder threadRefer, PacketDecoder replyRefer, PacketDecoder quickComment) {
        this.property = property;
        this.threadRefer = threadRefer;
        this.replyRefer = replyRefer;
        this.quickComment = quickComment;
    }

    public PacketDecoder getProperty() {
        return property;
    }

    /**
     * Replacing the property changes the thread and reply ids it names, but the refer messages
     * already held are kept.
     */
    public void setProperty(PacketDecoder property) {
        this.property = property;
    }

    public PacketDecoder getThreadRefer() {
        return threadRefer;
    }

    public PacketDecoder getReplyRefer() {
        return replyRefer;
    }

    public PacketDecoder getQuickComment() {
        return quickComment;
    }

    public void setQuickComment(PacketDecoder quickComment) {
        this.quickComment = quickComment;
    }

    /**
     * Tag 13 is the message id, the same tag the refer messages are matched by below.
     */
    public String getMessageId() {
        return property == null ? null : property.getString(13);
    }

    public String getThreadMessageId() {
        return property == null ? null : property.getString(26);
    }

    public String getReplyMessageId() {
        return property == null ? null : property.getString(30);
    }

    /**
     * True when the property names a thread root that is not yet held; with no thread id nothing
     * counts as missing.
     */
    public boolean isThreadMissing() {
        return StringUtils.isNotEmpty(getThreadMessageId()) && threadRefer == null;
    }

    public boolean isReplyMissing() {
        return StringUtils.isNotEmpty(getReplyMessageId()) && replyRefer == null;
    }

    /** Takes the message as the thread root if it is the one this entry's thread names. */
    public boolean updateThreadRefer(PacketDecoder message) {
        // A null message, an empty thread id or a different id leaves the entry unchanged and
        // returns false.
        if (!isMessage(getThreadMessageId(), message)) {
            return false;
        }
        threadRefer = message;
        return true;
    }

    /** Takes the message as the replied-to one if it is the one this entry replies to. */
    public boolean updateReplyRefer(PacketDecoder message) {
        if (!isMessage(getReplyMessageId(), message)) {
            return false;
        }
        replyRefer = message;
        return true;
    }

    private static boolean isMessage(String messageId, PacketDecoder message) {
        // The id is checked for emptiness before comparing, so an empty id never matches, whatever
        // the message holds.
        return message != null && StringUtils.isNotEmpty(messageId) && messageId.equals(message.getString(13));
    }

    /** The reply or thread message held under that id, or null. */
    public PacketDecoder findRefer(String messageId) {
        // The reply is checked before the thread, so when both hold the same id the reply is
        // returned. Objects.equals also lets a null id match a held message whose tag 13 reads as
        // null.
        if (replyRefer != null && Objects.equals(messageId, replyRefer.getString(13))) {
            return replyRefer;
        }
        if (threadRefer != null && Objects.equals(messageId, threadRefer.getString(13))) {
            return threadRefer;
        }
        return null;
    }
}
