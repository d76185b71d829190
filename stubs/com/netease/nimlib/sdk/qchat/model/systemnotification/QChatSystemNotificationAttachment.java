/* Stand-in for the NetEase IM SDK (not served): the public QChatSystemNotificationAttachment, what a system notification carries. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatSystemNotificationAttachment {
}
