/* Stand-in for the NetEase IM SDK (not served): a message's own switches, each on unless turned off. */
package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig {

    public boolean enableHistory = true;
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;
    public boolean enablePushNick = true;
    public boolean enableRoute = true;
}
