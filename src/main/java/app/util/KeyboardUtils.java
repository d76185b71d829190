/*
 * Hides the soft keyboard for whichever view holds focus in the given activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 *    desc   : 软键盘工具
 */
public final class KeyboardUtils {

    private KeyboardUtils() {}

    /**
     * 隐藏当前焦点所在输入框的软键盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing happens.
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
