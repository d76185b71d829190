/*
 * Measures and empties the app's internal and external cache directories, walking each tree
 * recursively.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 *    desc   : 应用缓存管理：内部和外部缓存目录
 */
public final class CacheUtils {

    private CacheUtils() {}

    /**
     * 缓存大小，如 "0B"、"12.5KB"、"3.0MB"
     */
    public static String getCacheSize(Context context) {
        // The external directory can be null, for example when external storage is absent; sizeOf
        // counts that as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Steps up a unit while the value is 1024 or more, stopping at GB. For example, 1,536
        // bytes gives 1.5KB, 3,145,728 gives 3.0MB, and 2 TB stays as 2048.0GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // A fixed locale keeps the decimal point a dot whatever the device language.
        return String.format(Locale.CHINA, "%.1f%s", value, units[unit]);
    }

    /**
     * 清除缓存目录里的所有文件，在子线程调用
     */
    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory can't be read, so such a directory adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because delete fails on a non-empty directory; the cache
            // directories themselves are kept.
            deleteChildren(child);
            child.delete();
        }
    }
}
