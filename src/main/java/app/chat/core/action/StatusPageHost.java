/*
 * Lets any screen that returns a StatusLayout show loading, empty, error, tip or custom states
 * over its content through default methods. Each method fetches the layout afresh, turns string
 * resources into text with the layout's context, and calls one of the layout's show overloads. The
 * error, network and custom variants pass on a retry listener; loading, empty and tip states pass
 * none.
 */
package app.chat.core.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;

/**
 *    desc   : 状态布局意图：界面给出 StatusLayout，即可显示加载、空数据和出错状态
 */
public interface StatusPageHost {

    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载完成
     */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        // The one method that accepts a null layout; the others need a non-null one. It hides the
        // layout only when it is showing.
        if (layout != null && layout.isShow()) {
            layout.hide();
        }
    }

    /**
     * 显示空数据提示
     */
    default void showEmpty() {
        StatusLayout layout = getStatusLayout();
        layout.show(R.drawable.status_empty_ic, layout.getContext().getString(R.string.status_layout_no_data), null);
    }

    /**
     * 显示错误提示：没有网络时提示检查网络，否则提示服务器出错
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        ConnectivityManager manager = (ConnectivityManager) layout.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // With no active network or a disconnected one, the network message shows; otherwise the
        // request-error message shows.
        if (info == null || !info.isConnected()) {
            layout.show(R.drawable.status_network_ic, layout.getContext().getString(R.string.status_layout_error_network), listener);
        } else {
            layout.show(R.drawable.status_error_ic, layout.getContext().getString(R.string.status_layout_error_request), listener);
        }
    }

    /**
     * 显示加载中
     */
    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        // Loading takes no retry listener.
        layout.show(0, layout.getContext().getString(R.string.status_layout_loading), null);
    }

    /**
     * 显示网络错误
     */
    default void showNetError(StatusLayout.OnRetryListener listener) {
        showStatus(R.drawable.status_network_ic, R.string.status_layout_error_network, listener);
    }

    /**
     * 显示提示文字
     */
    default void showTipResId(int stringRes) {
        // Shows the tip text alone, with no drawable id and no retry.
        showStatus(0, stringRes, null);
    }

    default void showStatus(int drawableRes, int stringRes, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        layout.show(drawableRes, layout.getContext().getString(stringRes), listener);
    }

    default void showCustomStatus(Drawable drawable, CharSequence message, StatusLayout.OnRetryListener listener) {
        getStatusLayout().show(drawable, message, listener);
    }
}
