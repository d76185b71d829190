/*
 * Stand-in for the NetEase IM SDK's signalling (not served): what a call's channel carries.
 */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO, VIDEO
}
