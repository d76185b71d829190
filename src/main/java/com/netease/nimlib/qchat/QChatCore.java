/*
 * Coordinates the QChat session as a lazily created singleton. startup creates the handler and
 * executor, starts the auth and request managers, and registers foreground and IM online-status
 * observers; shutdown stops them and resets. Requests go through handleRequest, which tags them,
 * queues timed ones in the request manager, and sends them over the connection controller only
 * while the status is LOGINED. Link changes from the connection controller run on the misc
 * executor and end in relogin or broken-connection handling in the auth manager. Login retries and
 * the logout timeout share QChatState and are posted on the handler, so startup must run before
 * enter or logout.
 */
package com.netease.nimlib.qchat;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.callback.RequestCallback;
import com.netease.nimlib.channel.ChannelManager;
import com.netease.nimlib.channel.handler.ChannelHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.concurrent.executor.HandlerFactory;
import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.ipc.model.IpcRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.ConnectivityWatcher;
import com.netease.nimlib.push.net.NetworkMonitor;
import com.netease.nimlib.qchat.connection.ConnectionController;
import com.netease.nimlib.qchat.db.QChatDatabaseManager;
import com.netease.nimlib.qchat.event.QChatStatusChangeEventImpl;
import com.netease.nimlib.qchat.request.ChannelSubscribeRequest;
import com.netease.nimlib.qchat.protocol.request.ForegroundStateRequest;
import com.netease.nimlib.qchat.request.SubscribeRequest;
import com.netease.nimlib.qchat.response.DeviceStatusPacket;
import com.netease.nimlib.qchat.response.QChatBeKickedNotify;
import com.netease.nimlib.qchat.queue.QChatRequest;
import com.netease.nimlib.qchat.queue.RequestManager;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeType;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeServerParam;
import com.netease.nimlib.sdk.qchat.result.QChatLoginResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class QChatCore {
    private AppForegroundWatcherCompat.ForegroundListener foregroundListener;
    private Observer<StatusCode> onlineStatusObserver;
    private ConnectivityWatcher connectivityWatcher;
    private QChatAuthManager authManager = new QChatAuthManager();
    private RequestManager requestManager = new RequestManager();
    private SessionRegistry sessionRegistry = new SessionRegistry();
    /**
     * Link-status and login-failure callbacks are posted to the misc executor rather than run on
     * the caller's thread, while notifications are handled inline.
     */
    private ConnectionController connectionController = new ConnectionController(new ConnectionController.Listener() {

        @Override
        public void onLinkStatusChanged(final int status) {
            getMiscExecutor(QChatCore.this).execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // remote=true marks the change as reported by the link; in
                        // onLinkStatusChanged this only changes the log text.
                        dispatchLinkStatus(QChatCore.this, status, true);
                    } catch (Throwable t) {
                        NimLog.info("handle connection change error, e=" + (t != null ? t.getMessage() : "null"));
                    }
                }
            });
        }

        @Override
        public void onLoginFailed(final int errorCode) {
            getMiscExecutor(QChatCore.this).execute(new Runnable() {
                @Override
                public void run() {
                    authManager.onLoginFailed(errorCode);
                }
            });
        }

        @Override
        public void onNotification(Packet.Notification notify) {
            // Notifications that arrive while QChatState is not valid are dropped before any
            // dispatch.
            if (isUnavailable(getInstance())) {
                return;
            }
            // The notification goes both to ChannelManager under the default id and to the session
            // handler chain registered under that id, if there is one.
            ChannelManager.getInstance().dispatch(notify, "Default_QChat_Id");
            ChannelHandler chain = getSessionRegistry(QChatCore.this).getHandler("Default_QChat_Id");
            if (chain != null) {
                chain.handle(notify);
            }
        }
    });
    /**
     * Passed to ChannelManager.send in dispatchRequest, and forwards what it reports to the
     * default session handler through dispatchNotification.
     */
    private ChannelManager.Listener channelListener = new ChannelManager.Listener() {
        @Override
        public void onNotification(Packet.Notification notify) {
            dispatchNotification(notify);
        }
    };

    private Handler handler;
    /**
     * Started in startup and shut down in shutdown, so work posted by the connection callbacks
     * depends on that lifetime.
     */
    private TaskExecutor miscExecutor = new TaskExecutor("QChatCore-MISC", TaskExecutor.DEFAULT_TYPE, false);

    /**
     * Static accessors take the instance explicitly so that callers and the anonymous callbacks
     * can reach private state and handlers.
     */
    public static TaskExecutor getMiscExecutor(QChatCore core) {
        return core.miscExecutor;
    }

    public static boolean isUnavailable(QChatCore core) {
        return core.isNotLoggedIn();
    }

    public static SessionRegistry getSessionRegistry(QChatCore core) {
        return core.sessionRegistry;
    }

    public static QChatAuthManager getQchatManager(QChatCore core) {
        return core.authManager;
    }

    public static void notifyLoggedIn(QChatCore core) {
        core.handleLoggedIn();
    }

    public static void notifyConnectionBroken(QChatCore core) {
        core.handleConnectionBroken();
    }

    public static void dispatchLinkStatus(QChatCore core, int newStatus, boolean remote) {
        core.onLinkStatusChanged(newStatus, remote);
    }

    private boolean isNotLoggedIn() {
        return !QChatState.getInstance().isStatusValid();
    }

    /**
     * Runs when the IM status turns NET_BROKEN. It disconnects the link first, then reports status
     * 0 as local (remote=false), which leads to authManager.onConnectionBroken.
     */
    private void handleConnectionBroken() {
        connectionController.disconnect();
        onLinkStatusChanged(0, false);
    }

    /**
     * Called on IM LOGINED and when the connectivity watcher reports NETWORK_AVAILABLE. The
     * pending auth task is released before the link connects.
     */
    private void handleLoggedIn() {
        QChatState.getInstance().releaseAuthTask();
        connectionController.connect();
    }

    private void stopConnectivityWatcher() {
        if (connectivityWatcher != null) {
            connectivityWatcher.stop();
            connectivityWatcher = null;
            NimLog.info("stop connectivity watcher in INDEPENDENT mode");
        }
    }

    /**
     * Class initialization of Holder creates the instance on the first getInstance call, and the
     * JVM runs that initialization once.
     */
    public static class Holder {
        public static final QChatCore INSTANCE = new QChatCore();
    }

    public static QChatCore getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The listener is created once and kept, so removeListener later receives the same object that
     * addListener was given. Foreground and background events forward to setForeground.
     */
    private void setForegroundListening(boolean enabled) {
        if (enabled) {
            if (foregroundListener == null) {
                foregroundListener = new AppForegroundWatcherCompat.ForegroundListener() {
                    @Override
                    public void onForeground() {
                        QChatCore.getInstance().setForeground(true);
                    }

                    @Override
                    public void onBackground() {
                        QChatCore.getInstance().setForeground(false);
                    }
                };
            }
            AppForegroundWatcherCompat.addListener(foregroundListener);
        } else {
            AppForegroundWatcherCompat.removeListener(foregroundListener);
        }
    }

    public void reset() {
        resetInternal(false);
    }

    /**
     * The request first goes to ChannelManager; only when send returns true is it wrapped in an
     * IpcRequest and sent on the connection controller. The method returns false only when that
     * wrap or send throws, so a request that ChannelManager declines still yields true.
     */
    public boolean dispatchRequest(RequestBase request) {
        if (ChannelManager.getInstance().send(request, "Default_QChat_Id", channelListener)) {
            try {
                IpcRequest req = new IpcRequest(request);
                connectionController.send(req);
            } catch (Exception e) {
                NimLog.info(new StringBuilder("send qchat request exception").append(e.toString()).toString());
                return false;
            }
        }
        return true;
    }

    public void refreshSessionCache() {
        authManager.connect(QChatState.getInstance().getAppKey());
    }

    /**
     * keepConnectivityWatcher is true only from enter, so a re-login keeps network monitoring
     * running; reset and onLogoutResult stop it.
     */
    private void resetInternal(boolean keepConnectivityWatcher) {
        observeOnlineStatus2(false);
        requestManager.clear();
        authManager.clear();
        // A pending login retry or logout timeout is removed from the handler before
        // QChatState.reset, so it cannot fire after the reset.
        Runnable retry = QChatState.getInstance().getRetryRunnable();
        if (retry != null) {
            handler.removeCallbacks(retry);
        }
        QChatState.getInstance().reset();
        QChatCache.getInstance().clearAll();
        // The login param is read after QChatState.reset. An open database stays open only when
        // its user directory equals the param's account; a null param or a different account
        // closes it.
        final QChatLoginParam param = QChatState.getInstance().getLoginParam();
        if (QChatDatabaseManager.getInstance().isOpened() && (param == null || !TextUtils.equals(param.getAccount(), QChatDatabaseManager.getInstance().getUserDir()))) {
            authManager.closeDatabase();
        }
        connectionController.reset();
        if (keepConnectivityWatcher == false) {
            NimLog.info("stopConnectivityWatcher");
            stopConnectivityWatcher();
        }
    }

    /**
     * This must run before enter, logout or retries, because they post to the handler created
     * here.
     */
    public void startup(Context context) {
        handler = HandlerFactory.createHandler(context);
        miscExecutor.start();
        authManager.init(context, connectionController);
        requestManager.start();
        sessionRegistry.start();
        setForegroundListening(true);
        observeOnlineStatus2(true);
        NimLog.info("qchat startup");
    }

    /**
     * Delegates to requestManager.cancel and returns its result for the packet.
     */
    public boolean consumePacket(Packet packet) {
        return requestManager.cancel(packet);
    }

    /**
     * The running connectivity watcher's state is used when startConnectivityWatcher has created
     * one; otherwise the system network is queried.
     */
    public boolean isConnected() {
        if (connectivityWatcher != null) {
            return connectivityWatcher.isConnected();
        }
        boolean connected = NetworkUtils.isNetworkConnected(SdkCore.getContext());
        return connected;
    }

    /**
     * The observer is created on first registration and reused, so unregistering passes the same
     * instance. With register=false and no observer yet, nothing is called.
     */
    private void observeOnlineStatus2(boolean register) {
        if (register && onlineStatusObserver == null) {
            onlineStatusObserver = new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode status) {
                    // LOGINED connects the QChat link and NET_BROKEN tears it down.
                    if (status == StatusCode.LOGINED) {
                        notifyLoggedIn(QChatCore.this);
                    } else if (status == StatusCode.NET_BROKEN) {
                        notifyConnectionBroken(QChatCore.this);
                    } else {
                        status.wontAutoLogin();
                    }
                }
            };
        }
        if (onlineStatusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
        }
    }

    /**
     * The handler is nulled only after reset, because resetInternal uses it to remove pending
     * timers.
     */
    public void shutdown() {
        authManager.release();
        requestManager.stop();
        sessionRegistry.stop();
        reset();
        setForegroundListening(false);
        observeOnlineStatus2(false);
        handler = null;
        miscExecutor.shutdown();
        NimLog.info("qchat shutdown");
    }

    /**
     * A call while a watcher already exists does nothing. Network events go to onNetworkChanged.
     */
    public void startConnectivityWatcher() {
        if (connectivityWatcher == null) {
            connectivityWatcher = new ConnectivityWatcher(SdkCore.getContext(), event -> onNetworkChanged(event));
            connectivityWatcher.start();
            NimLog.info("start connectivity watcher in INDEPENDENT mode");
        }
    }

    /**
     * Sends the request at once through dispatchRequest. On failure, the session handler gets an
     * error notification with code 1000 built from the request header, and the method returns
     * false.
     */
    public boolean cancelRequest(RequestBase request) {
        if (!dispatchRequest(request)) {
            Packet.Header header = request.getHeader();
            dispatchNotification(Packet.Notification.error(header, (short) 1000));
            return false;
        }
        return true;
    }

    public boolean completeRequest(Packet packet) {
        return requestManager.complete(packet);
    }

    /**
     * Null or invalid params throw IllegalArgumentException. If a session is already valid, it is
     * reset first but the connectivity watcher is kept, so the new login begins from a reset
     * state.
     */
    public void enter(RequestCallback<QChatLoginResult> callback, QChatLoginParam param) {
        if (param == null || !param.isValid()) {
            throw new IllegalArgumentException("QChatLoginParam is invalid!");
        }
        if (QChatState.getInstance().isStatusValid()) {
            NimLog.info("reset qchat before enter");
            resetInternal(true);
        }
        authManager.login(param, callback);
    }

    public void onResponse(DeviceStatusPacket packet) {
        authManager.onLoginResponse(packet);
    }

    /**
     * There are three cases. With no pending callback (a relogin), cached subscriptions are
     * replayed. With a pending callback while not ready, a retry is scheduled or a reply is sent.
     * With a pending callback once ready, nothing happens.
     */
    public void onEnterResult(int resultCode, StatusCode status, DeviceStatusPacket packet) {
        final RequestCallback<QChatLoginResult> callback = QChatState.getInstance().getLinkInfo();
        if (callback == null) {
            // no pending enter request: restore the cached subscriptions
            for (Map.Entry entry : QChatCache.getInstance().getServerSubscribeTypes().entrySet()) {
                // Each cached server subscribe type is re-sent as a SUB request with a copy of its
                // server ids; channel types follow the same way below.
                QChatSubscribeServerParam param = new QChatSubscribeServerParam((QChatSubscribeType) entry.getKey(), QChatSubscribeOperateType.SUB, new ArrayList<>((Collection) entry.getValue()));
                submitRequest(new SubscribeRequest(param.getType(), param.getOperateType(), param.getServerIds()));
            }
            for (Map.Entry entry : QChatCache.getInstance().getChannelSubscribeTypes().entrySet()) {
                QChatSubscribeChannelParam param = new QChatSubscribeChannelParam((QChatSubscribeType) entry.getKey(), QChatSubscribeOperateType.SUB, new ArrayList<>((Collection) entry.getValue()));
                submitRequest(new ChannelSubscribeRequest(param.getType(), param.getOperateType(), param.getChannelIdInfos()));
            }
        } else if (!QChatState.getInstance().isReady()) {
            // Codes 415 and 408 with a positive retry count re-enter after 100 ms, with markReady
            // called before the retry is posted. For example, 408 with retryCount 2 takes this
            // branch, while 408 with retryCount 0 replies 408 below. If enter throws, the callback
            // receives the exception and the link info is cleared.
            if ((resultCode == 415 || resultCode == 408) && callback.getRetryCount() > 0) {
                final QChatLoginParam param = QChatState.getInstance().getLoginParam();
                QChatState.getInstance().markReady();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NimLog.info("retry enter qchat");
                        try {
                            enter(callback, param);
                        } catch (Throwable t) {
                            callback.exception(t).send();
                            QChatState.getInstance().clearLinkInfo();
                        }
                    }
                }, 100);
                return;
            }
            NimLog.info(String.format("reply enter qchat result, code %s status %s", resultCode, status));
            // Only 200 carries a QChatLoginResult built from the packet's uid and token. Any other
            // code replies with the code alone, and the link info is cleared either way.
            if (resultCode == 200) {
                callback.code(resultCode).data(new QChatLoginResult(packet.getUid(), packet.getToken())).send();
            } else {
                callback.code(resultCode).send();
            }
            QChatState.getInstance().clearLinkInfo();
        }
    }

    /**
     * A kick-out performs a full reset, which also stops the connectivity watcher.
     */
    public void onKickedOut(QChatBeKickedNotify notify) {
        reset();
        NimLog.debug(String.format("on qchat kick out: %s", notify));
    }

    /**
     * With no valid status, the callback gets 200 at once. Otherwise any pending retry is
     * cancelled, the callback is stored as the secondary link, the logout request is sent, and a
     * 5000 ms timer reports 408 through onLogoutResult.
     */
    public void logout(final RequestCallback callback) {
        if (!QChatState.getInstance().isStatusValid()) {
            NimLog.info("logout qchat return, as cache is empty");
            if (callback != null) {
                callback.code(200).send();
            }
            return;
        }
        NimLog.info("logout qchat");

        Runnable retryTimer = QChatState.getInstance().getRetryRunnable();
        if (retryTimer != null) {
            handler.removeCallbacks(retryTimer);
        }
        Runnable logoutTask = new Runnable() {
            @Override
            public void run() {
                NimLog.info("on logout qchat timeout");
                QChatCore.this.onLogoutResult(408);
            }
        };
        // The timer is stored as the retry runnable, so resetInternal in onLogoutResult removes it
        // when a reply comes first.
        QChatState.getInstance().setRetryRunnable(logoutTask);
        QChatState.getInstance().setSecondaryLink(callback);
        authManager.sendLogoutRequest();
        handler.postDelayed(logoutTask, 5000);
    }

    /**
     * Runs on the server reply or on the 5 s timeout. The reset happens before the stored callback
     * is answered with the given code.
     */
    public void onLogoutResult(int resultCode) {
        NimLog.info("on logout qchat");
        resetInternal(false);
        RequestCallback<Void> cp = QChatState.getInstance().getSecondaryLink();
        if (cp != null) {
            cp.code(resultCode).send();
            QChatState.getInstance().clearLinkInfo();
        }
    }

    /**
     * A change from LOGINED to CONNECTING or LOGINING returns early with no event, so reconnect
     * attempts are not reported. Other changes away from LOGINED tell the request manager about
     * the logout. A change into LOGINED notifies both managers. Every case that does not return
     * early dispatches a status event, even when the status is unchanged.
     */
    public void onStatusChanged(StatusCode oldStatus, StatusCode newStatus) {
        /// when reconnecting
        if ((newStatus == StatusCode.CONNECTING || newStatus == StatusCode.LOGINING) && oldStatus == StatusCode.LOGINED) {
            return;
        } else if (newStatus != oldStatus && oldStatus == StatusCode.LOGINED) {
            /// connection broken
            requestManager.onLoggedOut();
        } else if (newStatus != oldStatus && newStatus == StatusCode.LOGINED) {
            /// connection established
            requestManager.onLoggedIn();
            authManager.onLogined();
        }
        QChatEventDispatcher.dispatch(new QChatStatusChangeEventImpl(newStatus));
    }

    public boolean submitRequest(RequestBase request) {
        QChatRequest req = new QChatRequest(request);
        return handleRequest(req);
    }

    public boolean submitRequestWithId(long id, RequestBase request) {
        QChatRequest req = new QChatRequest(String.valueOf(id), request);
        return handleRequest(req);
    }

    /**
     * The request is tagged with a fresh id. A positive timeout makes the result depend on whether
     * requestManager accepts it; otherwise the result is true only when logged in. Logged-in
     * requests are sent now, and a send failure sets error 1000 without changing the result. A
     * false result sets 415; for example, timeout 0 while not logged in returns false with 415 and
     * sends nothing.
     */
    public boolean handleRequest(QChatRequest req) {
        if (req == null) {
            return false;
        }
        RequestBase request = req.getRequest();
        request.getHeader().setTag(QChatRequestIdGenerator.nextId());
        boolean logined = QChatState.getInstance().getStatus() == StatusCode.LOGINED;
        boolean result = req.getTimeout() > 0 ? requestManager.addRequest(req) : logined;
        if (logined) {
            if (!getInstance().dispatchRequest(request)) {
                req.setErrorCode((short) 1000);
            }
        }
        if (!result) {
            req.setErrorCode((short) 415);
        }
        return result;
    }

    public RequestBase findRequest(Packet packet) {
        return requestManager.findRequest(packet);
    }

    /**
     * Only the handler chain registered under the default id receives the notification; with none
     * registered it is dropped.
     */
    public void dispatchNotification(Packet.Notification notify) {
        ChannelHandler handler = sessionRegistry.getHandler("Default_QChat_Id");
        if (handler != null) {
            handler.handle(notify);
        }
    }

    // 2: link connected, 0: connection broken
    private void onLinkStatusChanged(int newStatus, boolean remote) {
        // Any status other than 2 or 0 falls through with no action.
        switch (newStatus) {
            case 2:
                NimLog.info("on qchat link CONNECTED");
                authManager.reloginIfValid();
                break;
            case 0:
                if (remote) {
                    NimLog.info("on qchat connection broken as link DISCONNECTED");
                } else {
                    NimLog.info("on qchat connection broken as system network UNAVAILABLE");
                }
                authManager.onConnectionBroken();
                break;
        }
    }

    /**
     * The auth manager is told on every change, but the server request is sent only while LOGINED,
     * and ForegroundStateRequest receives !fg as its first argument.
     */
    public void setForeground(boolean fg) {
        authManager.onNetworkStatusChanged(fg);
        if (QChatState.getInstance().getStatus() == StatusCode.LOGINED) {
            getInstance().submitRequest(new ForegroundStateRequest(!fg, 0));
        }
    }

    /**
     * Only NETWORK_AVAILABLE acts, and it reconnects through the same path as an IM LOGINED.
     */
    private void onNetworkChanged(NetworkMonitor.Event event) {
        switch (event) {
            case NETWORK_AVAILABLE:
                handleLoggedIn();
                break;
            default:
                break;
        }
    }

}
