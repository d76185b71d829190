/*
 * Stand-in for the NetEase IM SDK (not served): what a custom message carries, sent as JSON.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {

    String toJson(boolean send);
}
