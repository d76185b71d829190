/*
 * Stand-in for the NetEase IM SDK (not served): the options the app sets when it configures the
 * SDK.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {

    public String appKey;

    public boolean notifyStickTopSession;

    public boolean sessionReadAck;

    public String sdkStorageRootPath;

    /** Whether QChat messages are kept in the local message cache; off unless set. */
    public boolean enabledQChatMessageCache;
}
