/*
 * A WebView with JavaScript and DOM storage switched on. Once it is bound to a LifecycleOwner, it
 * pauses and resumes with that owner and tears itself down when the owner is destroyed. The
 * binding is opt-in: until setLifecycleOwner is called, no lifecycle event reaches onStateChanged.
 * Page and chrome clients can only be set through the nested base types.
 */
package com.nortetix.chatapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 *    desc   : 基于原生 WebView 封装：跟随界面生命周期暂停、恢复和销毁
 */
public final class BrowserView extends WebView implements LifecycleEventObserver {

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 绑定界面的生命周期
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner's Lifecycle holds this view as an observer; that registration is the only
        // link, and ON_DESTROY undoes it.
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(PageClientBase client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(ChromeClientBase client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                // The observer is removed before the WebView is destroyed, so the lifecycle stops
                // holding this view and sends it no further events.
                source.getLifecycle().removeObserver(this);
                stopLoading();
                destroy();
                break;
            default:
                break;
        }
    }

    /**
     * 网页加载过程的回调基类
     */
    public static class PageClientBase extends WebViewClient {}

    /**
     * 网页标题、图标和进度的回调基类
     */
    public static class ChromeClientBase extends WebChromeClient {

        public ChromeClientBase(BrowserView view) {}
    }
}
