/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the one callback object the
 * native beauty engine would call back on.
 */
package com.netease.lava.beauty;

public final class AeJniCallback {

    private static final AeJniCallback INSTANCE = new AeJniCallback();

    private AeJniCallback() {}

    public static AeJniCallback getInstance() {
        return INSTANCE;
    }
}
