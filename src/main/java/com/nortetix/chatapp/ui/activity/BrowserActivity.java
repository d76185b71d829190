/*
 * Shows web content in a BrowserView with a progress bar, pull-to-refresh and a status layout for
 * load errors. A type extra of 1, 2 or 3 sets a fixed title and fetches HTML from
 * system/agreement, which is loaded as data; any other type loads the page from the url lookup.
 * start and reload are routed by hand through LogAspect and CheckNetAspect. They use join-point
 * static parts built once in the static block, and the network check wraps the real bodies
 * startBody and browserView.reload.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.nortetix.chatapp.R;
import app.chat.core.action.StatusPageHost;
import app.aop.CheckNet;
import app.aop.Log;
import app.base.BaseActivity;
import app.ui.binding.BrowserActivityBinding;
import com.nortetix.chatapp.widget.BrowserView;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import com.nortetix.chatapp.aop.LogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import com.nortetix.chatapp.aop.CheckNetAspect;
import app.ui.glue.BrowserStatusListener;
import app.ui.glue.BrowserStartTask;

public final class BrowserActivity extends BaseActivity implements StatusPageHost, OnRefreshListener {

    /**
     * Key for the url extra, written by startBody and read back in initData and onReceivedTitle.
     */
    private static final String URL_EXTRA = "url";

    /**
     * H5 网页状态布局
     */
    private StatusLayout statusLayout;
    /**
     * 网页刷新控件
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * 网页显示控件
     */
    private BrowserView browserView;
    /**
     * 网页加载进度条
     */
    private ProgressBar progressBar;

    /**
     * 类型：1，用户隐私政策，2，用户使用协议，3，关于我们
     */
    private int type;

    private BrowserActivityBinding binding;

    @Override
    public View createContentView() {
        binding = BrowserActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // 设置网页客户端和网页辅助类
        browserView.setBrowserViewClient(new PageClient());
        // Relies on initView having found browserView, progressBar and refreshLayout, which both
        // client classes use.
        browserView.setBrowserChromeClient(new ChromeClient(browserView));
        // A missing extra gives 0, which falls through to the url branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("隐私政策");
            loadAgreement();
        } else if (type == 2) {
            setTitle("用户协议");
            loadAgreement();
        } else if (type == 3) {
            setTitle("关于我们");
            loadAgreement();
        } else {
            browserView.loadUrl(getString(URL_EXTRA));
        }
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_browser_hint);
        progressBar = findViewById(R.id.pb_browser_progress);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);

        browserView.setLifecycleOwner(this);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 点击标题栏左边控件（关闭 Activity）
     */
    @Override
    public void onLeftClick(View v) {
        // 关闭当前页面
        finish();
    }

    /**
     * {@link OnRefreshListener}
     */

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads through the network-checked reload, not by calling the WebView
        // directly.
        reload();
    }

    /**
     * 重写物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果网页可以后退就执行后退操作
            if (browserView.canGoBack()) {
                // Back first walks the web history; only when it cannot go back does the key reach
                // the activity and close it.
                browserView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Log
    @CheckNet
    public static void start(Context context, String url) {
        // Runs startChecked through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{context, url});
        LogAspect.weave(new BrowserStartTask(new Object[]{context, url, joinPoint}), BrowserActivity.class, "start", Context.class, String.class);
    }

    /**
     * Built once when the class loads and shared by every call to start and reload.
     */
    private static final JoinPoint.StaticPart START_JOIN_POINT;
    private static final JoinPoint.StaticPart RELOAD_JOIN_POINT;
    static {
        Factory factory = new Factory("BrowserActivity.java", BrowserActivity.class);
        // The modifier strings follow java.lang.reflect.Modifier bits: 9 is public static for
        // start, 2 is private for reload.
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.BrowserActivity", "android.content.Context:java.lang.String", "context:url", "", "void"), 144);
        RELOAD_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reload",
                "com.nortetix.chatapp.ui.activity.BrowserActivity", "", "", "", "void"), 159);
    }

    /**
     * Wraps startBody in CheckNetAspect's around advice; run ignores its args and reads context
     * and url from the closure state.
     */
    public static void startChecked(Context context, String url, JoinPoint joinPoint) {
        CheckNetAspect.weave(new AroundClosure(new Object[]{context, url, joinPoint}) {
            @Override
            public Object run(Object[] args) {
                startBody((Context) state[0], (String) state[1]);
                return null;
            }
        }, BrowserActivity.class, "start", Context.class, String.class);
    }


    private static void startBody(Context context, String url) {
        // A null or empty url starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(URL_EXTRA, url);
        // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @CheckNet
    private void reload() {
        // The closure state holds this activity and its join point; run casts state[0] back to
        // reach browserView.
        CheckNetAspect.weave(new AroundClosure(new Object[]{this, Factory.makeJP(RELOAD_JOIN_POINT, this, this)}) {
            @Override
            public Object run(Object[] args) {
                ((BrowserActivity) state[0]).browserView.reload();
                return null;
            }
        }, BrowserActivity.class, "reload");
    }

    /**
     * Static entry point to the private reload, so callers outside the class also go through the
     * network check.
     */
    public static void reloadPage(BrowserActivity activity) {
        activity.reload();
    }

    public class PageClient extends BrowserView.PageClientBase {

        /**
         * Exposes the owning activity to code that receives the PageClient.
         */
        public final BrowserActivity browserActivity = BrowserActivity.this;

        private PageClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown when a load starts and hidden in onPageFinished, while ChromeClient updates
            // its progress.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 更新加载进度条状态
            progressBar.setVisibility(View.GONE);
            // 结束下拉刷新
            refreshLayout.finishRefresh();
            // 加载成功
            BrowserActivity.this.showComplete();
        }

        /**
         * The error page is queued through post rather than shown inside the WebView callback, and
         * BrowserStatusListener receives this PageClient.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 显示加载错误
            post(() -> {
                // 跳转到报错页，点击后重新刷新页面
                BrowserActivity.this.showError(new BrowserStatusListener(PageClient.this));
            });
        }
    }

    public class ChromeClient extends BrowserView.ChromeClientBase {

        private ChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新加载进度
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // Pages without a favicon leave the left icon unchanged.
            if (icon == null) {
                return;
            }
            // 显示网页标题左边的图标
            BrowserActivity.this.setLeftIcon(new BitmapDrawable(BrowserActivity.this.getResources(), icon));
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null titles are ignored; the page title replaces the toolbar title only when the url
            // lookup returns non-null, otherwise the title set in initData stays.
            if (title == null) {
                return;
            }
            // 显示网页标题
            if (BrowserActivity.this.getString(URL_EXTRA) != null) {
                BrowserActivity.this.setTitle(title);
            }
        }
    }

    private void loadAgreement() {
        // The column value is the type; type 2 requests system/agreement?column=2.
        String url = "system/agreement?column=" + type;
        EasyHttp.get(this)
            .api(url)
            .request(new HttpCallback<HttpData<HashMap<String, Object>>>(this) {
                @Override
                public void onSucceed(HttpData<HashMap<String, Object>> data) {
                    // The "val" entry is rendered as HTML with a null base URL and UTF-8; if "val"
                    // is missing, toString throws.
                    browserView.loadDataWithBaseURL(null, data.getData().get("val").toString(), "text/html", "UTF-8", null);
                }
            });
    }
}
