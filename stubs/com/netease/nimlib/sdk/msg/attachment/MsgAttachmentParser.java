/*
 * Stand-in for the NetEase IM SDK (not served): turns a custom message's JSON back into its
 * attachment; the app registers its own through MsgService.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {

    MsgAttachment parse(String json);
}
