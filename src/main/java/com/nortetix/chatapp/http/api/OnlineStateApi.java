/*
 * Reports the user's online state; build it with setStatus, which stores the value unchecked and
 * returns this for chaining.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

// 上报在线状态
public final class OnlineStateApi implements IRequestApi {

    /**
     * 1 在线，0 离线
     */
    private int status;

    public OnlineStateApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return "user/online";
    }
}
