/* Stand-in for the NetEase IM SDK (not served): the state of a login. */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, CONNECTING, LOGINING, LOGINED, NET_BROKEN
}
