/*
 * Implements the QChat message service by turning each call into a protocol request passed to the
 * inherited sendRequest, into a local cache read, or into a hand-off to QChatMessageSender.
 * Several methods check their parameters first and resolve the callback with an error code,
 * sending nothing, when a check fails. Two throttles kept on the instance gate mark-read requests
 * and typing events across all calls made through it. getReferMessages is the only method that
 * submits its own request task and builds the result from the response packet. Every method
 * returning an InvocationFuture returns null, so callers get results only through the callback
 * from createCallback.
 */
package com.netease.nimlib.qchat.message;

import androidx.annotation.NonNull;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.invocation.RequestCallback;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.notification.NotificationHelper;
import com.netease.nimlib.notification.NotificationType;
import com.netease.nimlib.qchat.QChatCore;
import com.netease.nimlib.qchat.QChatTimeoutTask;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.qchat.impl.QChatNotificationInfo;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.qchat.protocol.request.GetLastMessageOfChannelsRequest;
import com.netease.nimlib.qchat.protocol.request.GetMessageHistoryByIdsRequest;
import com.netease.nimlib.qchat.protocol.request.GetMessageHistoryRequest;
import com.netease.nimlib.qchat.protocol.request.GetQuickCommentsRequest;
import com.netease.nimlib.qchat.protocol.request.GetThreadMessagesRequest;
import com.netease.nimlib.qchat.request.MessageUpdateResult;
import com.netease.nimlib.qchat.request.QChatMarkMessagesReadRequest;
import com.netease.nimlib.qchat.request.QChatMarkSystemNotificationsReadRequest;
import com.netease.nimlib.qchat.request.QChatQuickCommentRequest;
import com.netease.nimlib.qchat.protocol.request.SendSystemNotificationRequest;
import com.netease.nimlib.qchat.request.ThreadInfoRequest;
import com.netease.nimlib.qchat.protocol.request.UpdateSystemNotificationRequest;
import com.netease.nimlib.qchat.response.GetMessageHistoryPacket;
import com.netease.nimlib.qchat.task.QChatRequestTask;
import com.netease.nimlib.util.RequestThrottle;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatMessageService;
import com.netease.nimlib.sdk.qchat.enums.QChatMessageReferType;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMessageCache;
import com.netease.nimlib.sdk.qchat.model.QChatMessageInternal;
import com.netease.nimlib.sdk.qchat.model.QChatMessageRefer;
import com.netease.nimlib.sdk.qchat.param.QChatAddQuickCommentParam;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetLastMessageOfChannelsParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMessageHistoryByIdsParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMessageHistoryParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMessageThreadInfosParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetQuickCommentsParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetReferMessagesParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetThreadMessagesParam;
import com.netease.nimlib.sdk.qchat.param.QChatMarkMessageReadParam;
import com.netease.nimlib.sdk.qchat.param.QChatMarkSystemNotificationsReadParam;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveQuickCommentParam;
import com.netease.nimlib.sdk.qchat.param.QChatReplyMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatResendMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatResendSystemNotificationParam;
import com.netease.nimlib.sdk.qchat.param.QChatRevokeMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatSendSystemNotificationParam;
import com.netease.nimlib.sdk.qchat.param.QChatSendTypingEventParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateSystemNotificationParam;
import com.netease.nimlib.sdk.qchat.result.QChatDeleteMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetLastMessageOfChannelsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageThreadInfosResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetQuickCommentsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetReferMessagesResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetThreadMessagesResult;
import com.netease.nimlib.sdk.qchat.result.QChatRevokeMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatSendMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatSendSystemNotificationResult;
import com.netease.nimlib.sdk.qchat.result.QChatSendTypingEventResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateSystemNotificationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈组消息服务实现
 */
public class QChatMessageServiceImpl extends QChatRequest implements QChatMessageService {

    /**
     * Gates markMessageRead: a request goes out only while canSend reports true, and each send is
     * recorded with markSent, so calls the throttle refuses are answered locally with code 416.
     */
    private final RequestThrottle readThrottle;

    /**
     * Gates sendTypingEvent per channel, since both isAvailable and mark take the channel id; a
     * refused event is answered locally with code 416.
     */
    private final QChatTimeoutTask typingThrottle;

    public QChatMessageServiceImpl() {
        this.readThrottle = new RequestThrottle(300L, 0);
        long minInterval = SdkContext.getOptions().qChatTypingEventMinInterval;
        // The configured interval is raised to at least 3000: a setting of 1000 becomes 3000,
        // while 5000 stays 5000.
        this.typingThrottle = new QChatTimeoutTask(minInterval < 3000 ? 3000 : minInterval, 0);
    }

    @Override
    public InvocationFuture<Void> addQuickComment(@NonNull QChatAddQuickCommentParam param) {
        // Adding and removing a quick comment share one request class; the boolean passed to
        // toProperty is true here and false in removeQuickComment.
        sendRequest(new QChatQuickCommentRequest(AuthsParser.toProperty(param, true)));
        return null;
    }

    @Override
    public void clearMessageCache() {
        // Clears the whole local message cache, not one server or channel.
        com.netease.nimlib.qchat.cache.QChatMessageCacheManager.getInstance().clear();
    }

    @Override
    public void clearMsgNotify() {
        NotificationHelper.clearNotify(NotificationType.MESSAGE);
    }

    @Override
    public InvocationFuture<QChatDeleteMessageResult> deleteMessage(@NonNull QChatDeleteMessageParam param) {
        // Delete, revoke and update all build MessageUpdateResult from the converted update param
        // and the converted param; delete passes 2, revoke passes 1, and update passes the server
        // status or 0.
        sendRequest(new MessageUpdateResult(AuthsParser.toProperty(param.getUpdateParam()), AuthsParser.toProperty(param), 2));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetLastMessageOfChannelsResult> getLastMessageOfChannels(@NonNull QChatGetLastMessageOfChannelsParam param) {
        sendRequest(new GetLastMessageOfChannelsRequest(AuthsParser.toProperty(param)));
        return null;
    }

    @Override
    public InvocationFuture<List<QChatMessageCache>> getMessageCache(final long serverId, final long channelId) {
        // Reads the cache synchronously and resolves the callback at once with the list;
        // getMessageCacheBlock returns the same lookup directly.
        List<QChatMessageCache> result = com.netease.nimlib.qchat.cache.QChatMessageCacheManager.getInstance().getMessageCache(serverId, channelId);
        createCallback().setResult(result).resolve();
        return null;
    }

    @Override
    public List<QChatMessageCache> getMessageCacheBlock(long serverId, long channelId) {
        return com.netease.nimlib.qchat.cache.QChatMessageCacheManager.getInstance().getMessageCache(serverId, channelId);
    }

    @Override
    public InvocationFuture<QChatGetMessageHistoryResult> getMessageHistory(@NonNull QChatGetMessageHistoryParam param) {
        sendRequest(new GetMessageHistoryRequest(AuthsParser.toProperty(param)));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetMessageHistoryResult> getMessageHistoryByIds(@NonNull QChatGetMessageHistoryByIdsParam param) {
        // The param goes to the request as it is, without AuthsParser conversion.
        sendRequest(new GetMessageHistoryByIdsRequest(param));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetMessageThreadInfosResult> getMessageThreadInfos(@NonNull QChatGetMessageThreadInfosParam param) {
        sendRequest(new ThreadInfoRequest(param));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetQuickCommentsResult> getQuickComments(@NonNull QChatGetQuickCommentsParam param) {
        sendRequest(new GetQuickCommentsRequest(param));
        return null;
    }

    @Override
    public InvocationFuture<QChatGetReferMessagesResult> getReferMessages(@NonNull QChatGetReferMessagesParam param) {
        QChatMessageInternal message = param.getMessage();
        QChatMessageReferType referType = param.getReferType();
        // Fails with code 414, sending nothing, when the message is null, is a root thread
        // message, or has no refer type.
        if (message == null || message.isRootThread() || referType == null) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        QChatMessageRefer replyRefer = message.getReplyRefer();
        QChatMessageRefer threadRefer = message.getThreadRefer();
        // Holds the refers to fetch: REPLAY adds the reply refer, THREAD the thread refer, and ALL
        // both with the reply refer first; any other type leaves the list empty.
        ArrayList<QChatMessageRefer> referMessages = new ArrayList<>();
        if (referType == QChatMessageReferType.REPLAY) {
            referMessages.add(replyRefer);
        } else if (referType == QChatMessageReferType.THREAD) {
            referMessages.add(threadRefer);
        } else if (referType == QChatMessageReferType.ALL) {
            referMessages.add(replyRefer);
            referMessages.add(threadRefer);
        }
        // The lookup uses the server and channel ids of the message whose refers are being
        // resolved.
        QChatGetMessageHistoryByIdsParam historyByIdsParam = new QChatGetMessageHistoryByIdsParam(
                message.getQChatServerId(), message.getQChatChannelId(), referMessages);
        // Created before the task so the anonymous onResponse can resolve this same callback once
        // the response arrives.
        final RequestCallback callback = createCallback();
        // Submitted through QChatCore rather than sendRequest so that onResponse can match the
        // returned messages before answering the caller.
        QChatCore.getInstance().handleRequest(new QChatRequestTask(new GetMessageHistoryByIdsRequest(historyByIdsParam)) {
            @Override
            public void onResponse(Packet packet) {
                // On failure the server's result code goes to the callback and no result is built.
                if (!packet.isSuccess()) {
                    QChatMessageServiceImpl.this.writeIntAndFlush(callback, packet.getResultCode());
                    return;
                }
                QChatMessage replayMessage = null;
                QChatMessage messageThread = null;
                // The cast requires the response to this request to be a GetMessageHistoryPacket.
                GetMessageHistoryPacket historyPacket = (GetMessageHistoryPacket) packet;
                List<QChatMessage> messageList = historyPacket.getMessages();
                // The server may return the referenced messages in any order, so each one is
                // matched to its refer by server message id. A message that matches the reply
                // refer is also tested against the thread refer.
                for (QChatMessage message : messageList) {
                    if (message.getMsgIdServer() == replyRefer.getMsgIdServer()) {
                        replayMessage = message;
                    }
                    if (message.getMsgIdServer() == threadRefer.getMsgIdServer()) {
                        messageThread = message;
                    }
                }
                // A refer that no returned message matched leaves its field null in the result.
                QChatGetReferMessagesResult result = new QChatGetReferMessagesResult(replayMessage, messageThread);
                // On success the packet's own result code is forwarded together with the matched
                // messages.
                QChatMessageServiceImpl.this.writeSerializableAndFlush(callback, packet.getResultCode(), result);
            }
        });
        return null;
    }

    @Override
    public InvocationFuture<QChatGetThreadMessagesResult> getThreadMessages(@NonNull QChatGetThreadMessagesParam param) {
        // The param is passed to the request unconverted.
        sendRequest(new GetThreadMessagesRequest(param));
        return null;
    }

    @Override
    public InvocationFuture<Void> markMessageRead(@NonNull QChatMarkMessageReadParam param) {
        QChatMarkMessagesReadRequest request = new QChatMarkMessagesReadRequest(AuthsParser.toProperty(param));
        boolean canSend = readThrottle.canSend();
        // When allowed, the send is recorded before the request goes out, and local message
        // notifications are cleared as well; a refused call clears nothing.
        if (canSend) {
            readThrottle.markSent();
            sendRequest(request);
            NotificationHelper.clearNotify(NotificationType.MESSAGE);
        } else {
            createCallback().setResultCode(416).resolve();
        }
        return null;
    }

    @Override
    public InvocationFuture<Void> markSystemNotificationsRead(@NonNull QChatMarkSystemNotificationsReadParam param) {
        // Only the id/type pairs of the param reach the request.
        sendRequest(new QChatMarkSystemNotificationsReadRequest(param.getIdTypePairs()));
        return null;
    }

    @Override
    public InvocationFuture<Void> removeQuickComment(@NonNull QChatRemoveQuickCommentParam param) {
        sendRequest(new QChatQuickCommentRequest(AuthsParser.toProperty(param, false)));
        return null;
    }

    @Override
    public InvocationFuture<QChatSendMessageResult> replyMessage(@NonNull QChatReplyMessageParam param) {
        QChatMessage message = param.getMessage();
        QChatMessage replyMessage = param.getReplyMessage();
        // Both messages must be QChatMessageImpl; since instanceof is false for null, a null
        // message or reply target also fails with 414.
        if (!(message instanceof QChatMessageImpl) || !(replyMessage instanceof QChatMessageImpl)) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        // The reply and its target must share both server id and channel id, otherwise 414 is
        // returned.
        if (message.getQChatServerId() != replyMessage.getQChatServerId() || message.getQChatChannelId() != replyMessage.getQChatChannelId()) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        QChatMessageImpl msg = (QChatMessageImpl) message;
        // Changes the caller's message object itself: its resend flag follows the param and its
        // thread is set to the replied message before sending.
        msg.setResend(param.isResend());
        msg.setMessageThread(replyMessage);
        com.netease.nimlib.qchat.QChatMessageSender.send(message, createCallback());
        return null;
    }

    @Override
    public InvocationFuture<QChatSendMessageResult> resendMessage(@NonNull QChatResendMessageParam param) {
        if (!(param.getMessage() instanceof QChatMessageImpl)) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        QChatMessageImpl msgImpl = (QChatMessageImpl) param.getMessage();
        // The caller's message is marked as a resend in place, then goes through the same sender
        // path as a first send.
        msgImpl.setResend(true);
        com.netease.nimlib.qchat.QChatMessageSender.send(msgImpl, createCallback());
        return null;
    }

    @Override
    public InvocationFuture<QChatSendSystemNotificationResult> resendSystemNotification(@NonNull QChatResendSystemNotificationParam param) {
        // The cast requires a QChatNotificationInfo; any other implementation throws
        // ClassCastException before anything is sent, and a successful cast marks the caller's
        // object as a resend.
        QChatNotificationInfo sysMessage = (QChatNotificationInfo) param.getSystemNotification();
        sysMessage.setResend(true);
        sendRequest(new SendSystemNotificationRequest(sysMessage));
        return null;
    }

    @Override
    public InvocationFuture<QChatRevokeMessageResult> revokeMessage(@NonNull QChatRevokeMessageParam param) {
        // Same request class as delete and update, distinguished only by the value 1.
        sendRequest(new MessageUpdateResult(AuthsParser.toProperty(param.getUpdateParam()), AuthsParser.toProperty(param), 1));
        return null;
    }

    @Override
    public InvocationFuture<QChatSendMessageResult> sendMessage(@NonNull QChatSendMessageParam param) {
        Integer status = param.getServerStatus();
        // A server status below 10000 fails with 414; for example 9999 is rejected while null or
        // 10000 goes through.
        if (status != null && status < 10000) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        com.netease.nimlib.qchat.QChatMessageSender.send(param, createCallback());
        return null;
    }

    @Override
    public InvocationFuture<QChatSendSystemNotificationResult> sendSystemNotification(@NonNull QChatSendSystemNotificationParam param) {
        Integer status = param.getStatus();
        if (status != null && status < 10000) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        // A null or empty recipient list is allowed only when persistence is disabled; with
        // persistence enabled it fails with 414.
        if (param.getToAccids() == null || param.getToAccids().isEmpty()) {
            if (param.isPersistEnable()) {
                writeIntAndFlush(createCallback(), 414);
                return null;
            }
        }
        // Recipient and status checks have passed, so the param is sent as a system notification
        // request.
        sendRequest(new SendSystemNotificationRequest(param));
        return null;
    }

    @Override
    public InvocationFuture<QChatSendTypingEventResult> sendTypingEvent(QChatSendTypingEventParam param) {
        long channelId = param.getChannelId();
        // Checks and marks the same channel id, so events on one channel do not delay events on
        // another.
        boolean canSend = typingThrottle.isAvailable(channelId);
        if (canSend) {
            typingThrottle.mark(channelId);
            // The typing event travels as a system notification request built from the converted
            // param.
            sendRequest(new SendSystemNotificationRequest(AuthsParser.toProperty(param)));
        } else {
            createCallback().setResultCode(416).resolve();
        }
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateMessageResult> updateMessage(@NonNull QChatUpdateMessageParam param) {
        // Applies the same 10000 lower bound as sendMessage before anything is sent.
        Integer integer = param.getServerStatus();
        if (integer != null && integer < 10000) {
            writeIntAndFlush(createCallback(), 414);
            return null;
        }
        sendRequest(new MessageUpdateResult(
                AuthsParser.toProperty(param.getUpdateParam()),
                AuthsParser.toProperty(param),
                integer == null ? 0 : integer));
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateSystemNotificationResult> updateSystemNotification(@NonNull QChatUpdateSystemNotificationParam param) {
        // Both the update param and the param itself are converted and sent together in one
        // request.
        sendRequest(new UpdateSystemNotificationRequest(AuthsParser.toProperty(param.getUpdateParam()), AuthsParser.toProperty(param)));
        return null;
    }
}
