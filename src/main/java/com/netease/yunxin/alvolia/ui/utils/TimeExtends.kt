/*
 * Formats a positive count of seconds as mm:ss, or as hh:mm:ss once it reaches an hour; zero or
 * negative gives 00:00.
 */
package com.netease.yunxin.alvolia.ui.utils

import java.util.Locale

fun Long.formatSecondTime(): String {
    if (this <= 0) {
        return "00:00"
    }
    val second = (this % 60).toInt()
    val minute = (this % 3600 / 60).toInt()
    val hour = (this % 360000 / 3600).toInt()
    return if (hour > 0) {
        String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second)
    } else {
        String.format(Locale.CHINA, "%02d:%02d", minute, second)
    }
}
