/*
 * Load-more footer for refresh layouts, keeping the library's classic footer look unchanged.
 */
package app.other;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 *    desc   : 全局上拉加载底部
 */
public final class AppRefreshFooter extends ClassicsFooter {

    public AppRefreshFooter(Context context) {
        super(context);
    }
}
