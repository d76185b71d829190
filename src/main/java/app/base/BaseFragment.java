/*
 * Base fragment bound to a host activity of type A. onAttach stores the host, onCreateView
 * delegates to createView, and onViewCreated calls initView and then initData, so data loading can
 * rely on views being ready. It adds argument, toast, navigation and click helpers and routes
 * clicks to onClick. It keeps its own main-thread Handler, so delayed tasks can be cancelled
 * without touching the activity's. needsDataLoad lets a page reapply a dark-font status bar each
 * time it resumes.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 *    desc   : Fragment 基类：创建布局，再初始化控件和数据
 */
public abstract class BaseFragment<A extends com.hjq.base.BaseActivity> extends Fragment
        implements com.hjq.http.listener.OnHttpListener<Object>, View.OnClickListener {

    /** 依附的 Activity */
    private A mActivity;

    /**
     * Bound to the main looper, so delayed tasks run on the UI thread whatever thread posts them.
     */
    private final android.os.Handler mHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // A erases to com.hjq.base.BaseActivity, so attaching to any other activity fails here
        // with ClassCastException; a host of the wrong subclass is caught only where it is used.
        mActivity = (A) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so views are set up before initData fills them.
        initView();
        initData();
    }

    /**
     * 创建布局
     */
    /**
     * Whether the page draws its own top bar under the status bar (the home tabs that do answer
     * true); the status bar then takes dark text over the page.
     */
    public boolean needsDataLoad() {
        // The default false leaves the status bar to the host activity.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to the page re-applies dark status-bar text over
        // whatever another page set.
        if (needsDataLoad()) {
            com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    /**
     * 获取依附的 Activity
     */
    public A getAttachActivity() {
        return mActivity;
    }

    /**
     * 获取依附的 Activity 作为 Context
     */
    public android.content.Context getActivityContext() {
        return mActivity;
    }

    /**
     * 获取参数里的字符串
     */
    public String getString(String key) {
        Bundle bundle = getArguments();
        // Null when there are no arguments or the key is missing.
        return bundle == null ? null : bundle.getString(key);
    }

    /**
     * 在主线程执行
     */
    public void post(Runnable runnable) {
        // Goes through the host activity, not mHandler, so removeCallbacks and removeAllCallbacks
        // cannot cancel it; mActivity is null before onAttach.
        mActivity.post(runnable);
    }

    /**
     * 延迟在主线程执行；removeCallbacks 和 removeAllCallbacks 取消这个 Fragment 发出的任务
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    public void removeAllCallbacks() {
        // A null token removes every pending runnable and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void toast(CharSequence text) {
        com.hjq.toast.ToastUtils.show(text);
    }

    /**
     * 跳转 Activity
     */
    public void startActivity(Class<? extends android.app.Activity> clazz) {
        // Call while attached so getContext is set.
        startActivity(new android.content.Intent(getContext(), clazz));
    }

    /**
     * {@link com.hjq.http.listener.OnHttpListener}：请求失败时提示原因
     */
    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFail(Exception e) {
        // Like BaseActivity.onFail, shows only the exception message.
        com.hjq.toast.ToastUtils.show(e.getMessage());
    }

    /**
     * 给这些 id 的 View 设置点击监听，由 {@link #onClick(View)} 处理
     */
    public void setOnClickListener(@androidx.annotation.IdRes int... ids) {
        for (int id : ids) {
            // getView is null before onCreateView returns and after the view is destroyed, so call
            // this from initView onward; each id must exist in the view.
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {}
}
