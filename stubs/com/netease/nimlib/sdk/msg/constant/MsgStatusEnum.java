/* Stand-in for the NetEase IM SDK (not served): a message's status. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    /**
     * The SDK also has draft, read and unread statuses.
     */
    sending, success, fail
}
