/*
 * Stand-in for the NetEase RTC engine (not served): the extra settings given to the engine before
 * it is set up; the callers here set none.
 */
package com.netease.lava.nertc.sdk;

public class NERtcParameters {
}
