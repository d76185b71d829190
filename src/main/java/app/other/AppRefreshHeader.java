/*
 * Pull-to-refresh header with the classic look from the refresh library.
 */
package app.other;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 *    desc   : 全局下拉刷新头部
 */
public final class AppRefreshHeader extends ClassicsHeader {

    public AppRefreshHeader(Context context) {
        super(context);
        // Hides the last-refreshed time line that the classic header would otherwise show.
        setEnableLastTime(false);
    }
}
