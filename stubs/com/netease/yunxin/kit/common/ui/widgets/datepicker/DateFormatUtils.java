/*
 * Stand-in for the NetEase UIKit common module's date helpers (not served): dates as
 * "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with the time.
 */
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtils {

    private DateFormatUtils() {}

    private static SimpleDateFormat format(boolean showTime) {
        return new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
    }

    public static long str2Long(String date, boolean showTime) {
        try {
            return format(showTime).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    public static String long2Str(long timestamp, boolean showTime) {
        return format(showTime).format(new Date(timestamp));
    }
}
