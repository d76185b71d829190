/*
 * Stand-in for the NetEase kit's common UI (not served): a message's time as a list shows it.
 */
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.text.format.DateUtils;

public final class TimeFormatUtils {

    private TimeFormatUtils() {}

    public static String formatMillisecond(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }
}
