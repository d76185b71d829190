/*
 * Formats a duration in milliseconds as mm:ss, or as h:mm:ss once it reaches an hour.
 */
package com.netease.yunxin.kit.chatkit.ui;

import java.util.Formatter;
import java.util.Locale;

public class CommonUtil {

    public static String stringForTime(long timeMs) {
        // Non-positive values and anything of a day or more give "00:00"; e.g. 3,725,000 ms is
        // 3725 s and prints 1:02:05, while 65,000 ms prints 01:05.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
