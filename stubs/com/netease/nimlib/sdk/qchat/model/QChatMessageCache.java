/* Stand-in for the NetEase IM SDK (not served): a QChat message as the local message cache keeps it. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatMessageCache {
}
