/*
 * Stand-in for the NetEase RTC engine (not served): the options the engine is set up with.
 */
package com.netease.lava.nertc.sdk;

public class NERtcOption {

    public int logLevel;
}
