/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the network connection types the
 * engine reports, one distinct number each.
 */
package com.netease.lava.nertc.impl;

public final class RtcConnectionType {

    private RtcConnectionType() {}

    public static final int CONNECTION_ETHERNET = 1;
    public static final int CONNECTION_WIFI = 2;
    public static final int CONNECTION_4G = 3;
    public static final int CONNECTION_3G = 4;
    public static final int CONNECTION_2G = 5;
    public static final int CONNECTION_UNKNOWN_CELLULAR = 6;
    public static final int CONNECTION_BLUETOOTH = 7;
    public static final int CONNECTION_VPN = 8;
    public static final int CONNECTION_NONE = 9;
}
