/* Stand-in for the NetEase IM SDK (not served): a message's attach status. */
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
