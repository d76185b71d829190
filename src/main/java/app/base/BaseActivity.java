/*
 * Base screen that wires the layout's title bar and an immersive status bar, and gives toast and
 * HTTP-failure helpers. After the parent builds the layout, initLayout finds the first TitleBar in
 * the content view, routes its clicks back here and, when the status bar is enabled, applies the
 * cached ImmersionBar config. Subclasses change the look by overriding isStatusBarEnabled,
 * isStatusBarDarkFont or createStatusBarConfig; the title helpers do nothing when the layout has
 * no TitleBar.
 */
package app.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.nortetix.chatapp.R;

/**
 *    desc   : 业务 Activity 基类：标题栏、状态栏、吐司和网络请求回调
 */
public abstract class BaseActivity extends com.hjq.base.BaseActivity implements OnTitleBarListener, OnHttpListener<Object> {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    /**
     * Runs after super.initLayout so the content view exists for the TitleBar search.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        // When this is false, no ImmersionBar is created and the title bar keeps its own top
        // spacing.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (titleBar != null) {
                // Lets ImmersionBar offset the title bar below the status bar it now draws under.
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Built on first use and reused, so an override of createStatusBarConfig only matters
        // before the first call.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * 获取布局中的标题栏，没有则返回 null
     */
    public TitleBar getTitleBar() {
        // Only a found bar is cached; when there is none, the depth-first search runs again on
        // every call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    /**
     * Depth-first search with children taken in index order, so the first TitleBar in layout order
     * wins: one nested in an earlier sibling beats a later top-level one.
     */
    private static TitleBar obtainTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = obtainTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the string first so the window title and the title bar get the same text.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The window title is set even when the layout has no TitleBar.
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(drawable);
        }
    }

    /**
     * 标题栏左边的 View 被点击了
     */
    @Override
    public void onLeftClick(View view) {
        // A click on the left of the title bar acts like the back button.
        onBackPressed();
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    /**
     * {@link OnHttpListener}：请求失败时提示原因
     */
    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFail(Exception e) {
        // Shows only the exception message, with no fallback text.
        toast(e.getMessage());
    }
}
