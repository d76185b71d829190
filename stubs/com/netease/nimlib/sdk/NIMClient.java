/*
 * Stand-in for the NetEase IM SDK (not served): the client side of a small in-process IM. It is
 * configured first and initialised once the user agrees to the privacy terms; it then logs in
 * (automatically with the stored account) against the accounts ImServer keeps, and hands what
 * ImServer delivers to the registered observers on the main thread.
 */
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.standin.ImServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Observer<CustomNotification>> NOTIFICATION_OBSERVERS = new CopyOnWriteArrayList<>();

    private static Context sContext;
    private static LoginInfo sAutoLogin;
    private static boolean sInitialized;
    private static volatile String sAccount;

    private static final MsgServiceObserve MSG_SERVICE_OBSERVE = (observer, register) -> {
        if (register) {
            NOTIFICATION_OBSERVERS.add(observer);
        } else {
            NOTIFICATION_OBSERVERS.remove(observer);
        }
    };

    private NIMClient() {}

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        sContext = context.getApplicationContext();
        sAutoLogin = info;
    }

    public static void initSDK() {
        if (sContext == null) {
            throw new IllegalStateException("NIMClient.config must come before initSDK");
        }
        sInitialized = true;
        if (sAutoLogin != null && sAutoLogin.getAccount() != null) {
            login(sAutoLogin);
        }
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    /** Logs in when ImServer holds the account with this token. */
    public static boolean login(LoginInfo info) {
        if (!sInitialized || !ImServer.getInstance().check(info.getAccount(), info.getToken())) {
            return false;
        }
        sAccount = info.getAccount();
        return true;
    }

    public static String getCurrentAccount() {
        return sAccount;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgServiceObserve.class) {
            return (T) MSG_SERVICE_OBSERVE;
        }
        throw new IllegalArgumentException("no such service in the IM stand-in: " + clazz.getName());
    }

    /** Called by ImServer for a notification to the account logged in here. */
    public static void deliver(CustomNotification notification) {
        MAIN.post(() -> {
            for (Observer<CustomNotification> observer : NOTIFICATION_OBSERVERS) {
                observer.onEvent(notification);
            }
        });
    }
}
