/*
 * Stand-in for the Toaster library (com.hjq.toast), which no registry serves: shows plain Android
 * toasts, placed by the style, after the interceptor has had its say.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static IToastInterceptor sInterceptor;
    private static boolean sDebugMode;

    private ToastUtils() {}

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        show(sApplication.getString(id));
    }

    /** Any other object shows its text (an exception its message). */
    public static void show(Object object) {
        show(object instanceof Throwable ? ((Throwable) object).getMessage() : String.valueOf(object));
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text) || (sInterceptor != null && sInterceptor.intercept(text))) {
            return;
        }
        if (sDebugMode) {
            Log.d("ToastUtils", text.toString());
        }
        MAIN.post(() -> {
            Toast toast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
            toast.show();
        });
    }
}
