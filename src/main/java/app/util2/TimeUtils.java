package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class TimeUtils {

    private TimeUtils() {}

    /** 按 pattern 格式化当前时间 */
    public static String formatNow(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat holds mutable state; an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
