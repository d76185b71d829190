/* Stand-in for the NetEase IM SDK (not served): the kinds of session a message belongs to. */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /**
     * The SDK has other session types too, such as P2P and Team.
     */
    QChat
}
