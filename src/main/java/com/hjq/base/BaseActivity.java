/*
 * Base activity that sets up each screen on create in a fixed order (layout, views, data) and
 * hands activity results to callbacks keyed by request code. It also provides click wiring and
 * main-thread posting. All posts share one main-looper Handler and use the activity as token, so
 * onDestroy drops only this screen's pending runnables.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 *    desc   : Activity 技术基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so every screen shares it; the per-activity token keeps their runnables apart.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Callbacks of the screens started for a result, by request code */
    private final SparseArray<OnActivityCallback> mActivityCallbacks = new SparseArray<>(1);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is set up before setContentView is called.
        checkLauncherTask();
    }

    /**
     * Starts the screen: its layout, then its views, then its data. A launcher screen overrides
     * it to close itself first when it is not the root of its task.
     */
    public void checkLauncherTask() {
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
        View contentView = createContentView();
        // A null view lets a subclass set its content another way; initView still runs next.
        if (contentView != null) {
            setContentView(contentView);
        }
    }

    /**
     * 创建布局
     */
    public abstract View createContentView();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 跳转 Activity 简化版
     */
    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * startActivityForResult 方法优化：结果交给回调
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        // 请求码必须在 2 的 16 次方以内
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        // Stored before starting, so the later result finds it. The code is a value from 0 to
        // 65535.
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback = mActivityCallbacks.get(requestCode);
        // Codes that have no registered callback fall through to the default handling.
        if (callback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Removed before the call, so each callback runs at most once.
        mActivityCallbacks.remove(requestCode);
        callback.onActivityResult(resultCode, data);
    }

    /**
     * 获取 Intent 中的字符串参数
     */
    @Nullable
    public String getString(String name) {
        Bundle extras = getIntent().getExtras();
        // Missing extras give null, the same as a missing key.
        return extras == null ? null : extras.getString(name);
    }

    public void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            // Each id must exist in the current layout, because the result of findViewById is used
            // directly.
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {}

    /**
     * Runs on the main thread; pending runs are dropped when the screen is destroyed.
     */
    public boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // Negative delays become 0. Using the activity as token lets removeCallbacks and onDestroy
        // target only this screen's runnables.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    public void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable, this);
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is ignored.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnActivityCallback {

        /**
         * 结果回调
         *
         * @param resultCode 结果码
         * @param data       数据
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any runnable this screen posted and that has not yet run is dropped here, so none
        // reaches the destroyed screen.
        HANDLER.removeCallbacksAndMessages(this);
    }
}
