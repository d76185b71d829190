/*
 * Reads a string entry from the application's manifest meta-data.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 *    desc   : 读取清单文件里配置的 IM AppKey
 */
public final class AppKeyUtils {

    private static final String KEY_APP_KEY = "com.netease.nim.appKey";

    private AppKeyUtils() {}

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when the application has no meta-data or the key is absent; a lookup
            // failure on its own package also yields null.
            return info.metaData == null ? null : info.metaData.getString(KEY_APP_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
