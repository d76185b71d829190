/* Stand-in for the NetEase IM SDK (not served): text checks. */
package com.netease.nimlib.util;

public final class StringUtils {

    private StringUtils() {}

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
