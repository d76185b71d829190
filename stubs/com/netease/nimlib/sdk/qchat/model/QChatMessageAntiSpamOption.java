/* Stand-in for the NetEase IM SDK (not served): a message's anti-spam settings (none in the stand-in). */
package com.netease.nimlib.sdk.qchat.model;

public class QChatMessageAntiSpamOption {
}
