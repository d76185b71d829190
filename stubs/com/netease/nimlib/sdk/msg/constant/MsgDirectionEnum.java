/* Stand-in for the NetEase IM SDK (not served): a message's direction. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
