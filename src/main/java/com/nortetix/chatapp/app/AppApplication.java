/*
 * Bootstraps the process. onCreate first sets shared UI, toast, crash, storage, HTTP and logging
 * defaults through initSdks, then opens the MMKV store and starts the IM, chat and call kits in
 * initIm. MMKV is the shared state: it holds the privacy-consent flag, the IM account and token,
 * and the login token. The Authorization header and reportOnlineState both read that login token
 * each time they run. As an ActivityManager lifecycle callback, the application reports status 1
 * when the app comes to the foreground and 0 when it goes to the background.
 */
package com.nortetix.chatapp.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.OnlineStateApi;
import com.nortetix.chatapp.http.model.RequestHandler;
import com.nortetix.chatapp.http.model.RequestServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.yunxin.kit.chatkit.ui.ChatDefaultFactory;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.nortetix.chatapp.avcaht.MyP2pCallActivity;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachParser;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.ToastUtils;
import app.aop.Log;
import app.glide.api.GlideApp;
import app.manager.ActivityManager;
import app.other.AppConfig;
import app.other.AppRefreshFooter;
import app.other.AppRefreshHeader;
import app.other.CrashHandler;
import app.other.LogTree;
import app.other.TitleBarStyle;
import app.other.ToastInterceptor;
import app.other.ToastStyle;
import app.util2.AppKeyUtils;
import lib.core.kit.KitEntry;

import java.io.IOException;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public final class AppApplication extends Application implements ActivityManager.ApplicationLifecycleCallback {
    /**
     * Default MMKV instance, assigned in onCreate only after initSdks has called MMKV.initialize.
     * It must be set before initIm runs, because initIm reads it.
     */
    private MMKV kvStore;

    /**
     * Returns the canonical path of the app's external cache directory. If that directory is null
     * or resolving it throws IOException, it returns the external storage root joined with the
     * package name instead; for a root R this yields R/com.nortetix.chatapp.
     */
    public static String getCacheDirPath(Context ctx) {
        String path = null;
        try {
            if (ctx.getExternalCacheDir() != null)
                path = ctx.getExternalCacheDir().getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached with a null path in both failure cases, because path is assigned only after
        // getCanonicalPath succeeds.
        if (TextUtils.isEmpty(path))
            path = Environment.getExternalStorageDirectory() + "/" + ctx.getPackageName();
        return path;
    }

    /**
     * Registers the custom attachment parser, the chat factory and the call activity before the IM
     * SDK starts. It then either fully initialises IMKitClient or only configures it, depending on
     * the stored privacy consent.
     */
    private void initIm() {

        // decodeBool gives false for a key that was never written, so a fresh install takes the
        // config-only branch below.
        boolean agree = kvStore.decodeBool("agreePrivacy");
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        ChatKitClient.setChatFactory(new ChatDefaultFactory());
        CallKitUI.init(this, MyP2pCallActivity.class);

        SDKOptions options = new SDKOptions();
        options.appKey = AppKeyUtils.getAppKey(this);
        options.notifyStickTopSession = true;
        options.sessionReadAck = true;
        // 配置app存储根目录
        options.sdkStorageRootPath = getCacheDirPath(this);
        // Built from the account and token last saved under "imAccid" and "imToken" when the
        // process starts.
        LoginInfo info = LoginInfo.LoginInfoBuilder
                .loginInfoDefault(kvStore.decodeString("imAccid"), kvStore.decodeString("imToken")).build();
        if (agree) {
            IMKitClient.init(this, info, options);
            // onCreate runs in every process of the app, so this check keeps the notification
            // observer to the main process only.
            if (NIMUtil.isMainProcess(this)) {
                NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
                    @Override
                    public void onEvent(CustomNotification notification) {
                        Timber.i("http application" + new Gson().toJson(notification));
                        // Content is parsed as JSON only when present; content that is not a JSON
                        // object is ignored.
                        if (notification.getContent() != null) {
                            JSONObject json;
                            try {
                                json = JSON.parseObject(notification.getContent());
                            } catch (JSONException e) {
                                return;
                            }
                            if (json != null && json.containsKey("type")) {
                                // getInteger may return null if "type" holds null, so it is
                                // checked before the comparison below.
                                Integer type = json.getInteger("type");
                                // 类型 3：弹出任务完成窗
                                if (type != null && type == 3) {
                                    // The dialog is attached to whatever activity is on top when
                                    // the notification arrives; with none, no dialog is shown.
                                    Activity top = ActivityManager.getInstance().getTopActivity();
                                    if (top != null) {
                                        new BaseDialog.Builder<>(top).setContentView(R.layout.complete_task_dialog).setText(R.id.tvTitle, json.getString("title"))//
                                                .setText(R.id.tvReward, json.getString("content"))//
                                                .setOnClickListener(R.id.ivCancel, (BaseDialog dialog, ImageView view) -> dialog.dismiss()).show();
                                    }
                                }
                            }

                        }


                    }
                }, true);
            }
        } else {
            // Without consent the SDK receives the same options and login info but is only
            // configured, and no notification observer is added.
            IMKitClient.config(this, info, options);
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    @Override
    @Log("启动耗时")
    public void onCreate() {
        super.onCreate();
        KitEntry.Companion.getInstance().init(this);
        ActivityManager.getInstance().registerApplicationLifecycleCallback(this);
        // Order matters here: initSdks calls MMKV.initialize, and both defaultMMKV on the next
        // line and initIm, which reads kvStore, depend on that call.
        initSdks(this);
        kvStore = MMKV.defaultMMKV();
        initIm();
    }

    /**
     * Status 1 marks the user online; reportOnlineState sends nothing when no login token is
     * stored.
     */
    @Override
    public void onApplicationForeground(Activity activity) {
        Timber.i("http--onApplicationForeground=========");
        // 标记为在线状态
        reportOnlineState(1);
    }

    @Override
    public void onApplicationBackground(Activity activity) {
        Timber.i("http==onApplicationBackground=========");
        // 标记为离线状态
        reportOnlineState(0);
    }

    @Override
    public void onActivityAdded(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    // 上报在线状态
    private void reportOnlineState(int status) {
        // The empty default stands for a user with no stored "token", and for that user no request
        // is made.
        String loginToken = MMKV.defaultMMKV().decodeString("token", "");
        if (loginToken.equals(""))
            return;
        // The request is bound to the application lifecycle rather than to any activity. Both its
        // success and its failure are ignored.
        EasyHttp.get(new ApplicationLifecycle()).api(new OnlineStateApi().setStatus(status)).request(new OnHttpListener<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {

            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes memory pressure on to Glide so it can release cached images; onTrimMemory below
        // forwards the trim level the same way.
        GlideApp.getGlide(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.getGlide(this).onTrimMemory(level);
    }

    /**
     * Static so it can run with any Application. It sets process-wide defaults for title bars,
     * refresh layouts, toasts, crash handling, the activity stack, MMKV, HTTP, JSON type errors,
     * logging and network-loss notices. It must run before any code that relies on those defaults.
     */
    public static void initSdks(Application app) {
        // 设置标题栏初始化器
        TitleBar.setDefaultStyle(new TitleBarStyle());
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The header and footer are built from the application context, not the context passed
            // to the creator.
            AppRefreshHeader classicsHeader = new AppRefreshHeader(app);
            return classicsHeader.setAccentColor(ContextCompat.getColor(app, R.color.common_accent_color));
        });
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new AppRefreshFooter(app));
        // 设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // Applies to every SmartRefreshLayout: content moves with the header and footer, and
            // the footer follows content once no more data remains. Load-more is off while content
            // does not fill the view, and over-scroll drag is disabled.
            layout.setEnableHeaderTranslationContent(true)
                    .setEnableFooterTranslationContent(true)
                    .setEnableFooterFollowWhenNoMoreData(true)
                    .setEnableLoadMoreWhenContentNotFull(false)
                    .setEnableOverScrollDrag(false);

        });

        // 初始化 Toast
        ToastUtils.init(app, new ToastStyle());
        ToastUtils.setDebugMode(AppConfig.isDebug());
        ToastUtils.setInterceptor(new ToastInterceptor());
        CrashHandler.register(app);
        // 初始化 Activity 栈
        ActivityManager.getInstance().init(app);
        // MMKV must be initialised before any defaultMMKV call, including the header interceptor
        // and reportOnlineState.
        MMKV.initialize(app);
        //初始化网络请求
        EasyConfig.with(new OkHttpClient.Builder()
                .build())
                .setLogEnabled(AppConfig.isLogEnable())         // 是否打印日志
                .setServer(new RequestServer())                 // 设置服务器配置（必须设置）
                .setHandler(new RequestHandler(app))            // 设置请求处理策略（必须设置）
                .setRetryCount(1)                               // 设置请求失败重试次数
                .setInterceptor((api, params, headers) -> headers.put("Authorization", "Bearer " + MMKV.defaultMMKV().decodeString("token")))
                .into();                                        // 启用配置并初始化网络请求框架
        // 上报 Bugly 错误
        GsonFactory.setJsonCallback((typeToken, fieldName, jsonToken) ->
                CrashReport.postCatchedException(new IllegalArgumentException("类型解析异常：" + typeToken + "#" + fieldName + "，后台返回的类型为：" + jsonToken)));
        // 初始化日志打印
        if (AppConfig.isLogEnable()) {
            // The log tree is planted only when AppConfig enables logging; otherwise the Timber
            // calls in this file produce no output.
            Timber.plant(new LogTree());
        }

        // 网络断开时提示
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(app, ConnectivityManager.class);
        // registerDefaultNetworkCallback requires API level 24 (N), so older devices get no
        // network-loss toast.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {

                @Override
                public void onLost(@NonNull Network network) {
                    // The toast is shown only when the current activity is a LifecycleOwner in the
                    // RESUMED state. Losing the network while backgrounded or between activities
                    // therefore shows nothing.
                    Activity activity = ActivityManager.getInstance().getCurrentActivity();
                    if (!(activity instanceof LifecycleOwner))
                        return;
                    if (((LifecycleOwner) activity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED)
                        return;
                    ToastUtils.show(R.string.common_network_error);
                }
            });
        }
    }
}
