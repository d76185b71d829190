/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served).
 */
package com.aliyun.aliyunface.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {}

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
