/*
 * Logs the text of each toast under the tag ToastUtils.
 */
package app.other;

import com.hjq.toast.IToastInterceptor;

import timber.log.Timber;

/**
 *    desc   : 自定义 Toast 拦截器：把每个吐司记到日志里
 */
public final class ToastInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        Timber.tag("ToastUtils").i("%s", text);
        // Returning false lets the toast go on to be shown.
        return false;
    }
}
