/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the marker on Java methods that
 * the engine's native code calls, optionally naming the class the method belongs to.
 */
package com.netease.lava.webrtc;

public @interface CalledByNative {

    String value() default "";
}
