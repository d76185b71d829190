/* Stand-in for the NetEase IM SDK's signalling (not served): how an invitation was answered. */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum InviteAckStatus {
    ACCEPT, REJECT
}
