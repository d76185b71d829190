/*
 * Stand-in for the NetEase IM SDK (not served): decides whether a revoke is shown as a notice.
 */
package com.netease.nimlib.sdk.msg.model;

public interface ShowNotificationWhenRevokeFilter {

    boolean showNotification(RevokeMsgNotification notification);
}
