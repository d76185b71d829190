/*
 * Stand-in for the NetEase IM SDK (not served): sends one-to-one messages through the in-process
 * IM server and reads a conversation's history, custom ones parsed by the registered parser.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgService {

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Sends a text (attachment null) or custom message from the logged-in account. */
    void sendMessage(String sessionId, String text, com.netease.nimlib.sdk.msg.attachment.MsgAttachment attachment);

    /** The messages between the logged-in account and sessionId, oldest first. */
    List<IMMessage> queryMessageList(String sessionId);

    /** Marks a received message as read. */
    void sendMessageReceipt(IMMessage message);

    /** The logged-in account's conversations, newest first. */
    List<com.netease.nimlib.sdk.msg.model.RecentContact> queryRecentContacts();
}
