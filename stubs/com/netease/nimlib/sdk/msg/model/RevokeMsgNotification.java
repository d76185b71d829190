/*
 * Stand-in for the NetEase IM SDK (not served): tells that a message was revoked.
 */
package com.netease.nimlib.sdk.msg.model;

/**
 * This class is empty here, while the SDK's version carries the revoked message.
 */
public class RevokeMsgNotification {
}
