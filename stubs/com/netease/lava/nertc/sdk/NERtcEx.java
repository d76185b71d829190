/*
 * Stand-in for the NetEase RTC engine (a media engine and camera; not served): takes the local
 * video settings and the preview's start and stop; there is no camera, audio or network media.
 */
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public final class NERtcEx {

    private static final NERtcEx INSTANCE = new NERtcEx();

    private NERtcEx() {}

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        return 0;
    }

    public int startVideoPreview() {
        return 0;
    }

    public int stopVideoPreview() {
        return 0;
    }
}
