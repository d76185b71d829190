/*
 * Stand-in for the NetEase IM SDK (not served): the client side of a small in-process IM. It is
 * configured first and initialised once the user agrees to the privacy terms; it then logs in
 * (automatically with the stored account) against the accounts ImServer keeps, and hands what
 * ImServer delivers (custom notifications and messages, custom ones parsed by the registered
 * attachment parser) to the registered observers on the main thread. Its signalling service is
 * the SDK's own, its requests served by ImServer.
 */
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.avsignalling.notify.SignallingServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.service.AbstractService;
import com.netease.nimlib.standin.ImServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Observer<CustomNotification>> NOTIFICATION_OBSERVERS = new CopyOnWriteArrayList<>();

    private static Context sContext;
    private static LoginInfo sAutoLogin;
    private static boolean sInitialized;
    private static volatile String sAccount;

    private static final List<Observer<List<IMMessage>>> MESSAGE_OBSERVERS = new CopyOnWriteArrayList<>();
    private static volatile MsgAttachmentParser sParser;

    private static final MsgServiceObserve MSG_SERVICE_OBSERVE = new MsgServiceObserve() {
        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(NOTIFICATION_OBSERVERS, observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(MESSAGE_OBSERVERS, observer, register);
        }
    };

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            sParser = parser;
        }

        @Override
        public void sendMessage(String sessionId, String text, MsgAttachment attachment) {
            ImServer.getInstance().sendMessage(sAccount, sessionId, text, attachment == null ? null : attachment.toJson(true));
        }

        @Override
        public void sendMessageReceipt(IMMessage message) {
            ImServer.getInstance().markRead(message.getUuid());
        }

        @Override
        public List<RecentContact> queryRecentContacts() {
            List<RecentContact> contacts = new ArrayList<>();
            for (Object[] contact : ImServer.getInstance().recentContacts(sAccount)) {
                contacts.add(new RecentContact((String) contact[0], toMessage((String[]) contact[1]), (int) contact[2]));
            }
            return contacts;
        }

        @Override
        public List<IMMessage> queryMessageList(String sessionId) {
            List<IMMessage> messages = new ArrayList<>();
            for (String[] message : ImServer.getInstance().history(sAccount, sessionId)) {
                messages.add(toMessage(message));
            }
            return messages;
        }
    };

    /** The SDK's own signalling service, its requests served by ImServer */
    private static final SignallingService SIGNALLING_SERVICE = AbstractService.serve(SignallingService.class, new SignallingServiceImpl());

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private static IMMessage toMessage(String[] message) {
        boolean custom = Boolean.parseBoolean(message[5]);
        if ("avchat".equals(message[5])) {
            return new IMMessage(message[0], message[1], message[2], MsgTypeEnum.avchat, null,
                    NetCallAttachment.parse(message[3]), Long.parseLong(message[4]));
        }
        MsgAttachment attachment = custom && sParser != null ? sParser.parse(message[3]) : null;
        return new IMMessage(message[0], message[1], message[2], custom ? MsgTypeEnum.custom : MsgTypeEnum.text,
                custom ? null : message[3], attachment, Long.parseLong(message[4]));
    }

    private NIMClient() {}

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        sContext = context.getApplicationContext();
        sAutoLogin = info;
        SdkContext.setOptions(options);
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

    public static Context getContext() {
        return sContext;
    }

    public static MsgAttachmentParser getAttachmentParser() {
        return sParser;
    }

    public static String getCurrentAccount() {
        return sAccount;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgServiceObserve.class) {
            return (T) MSG_SERVICE_OBSERVE;
        }
        if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        }
        if (clazz == SignallingService.class) {
            return (T) SIGNALLING_SERVICE;
        }
        // Only the message, message-observer and signalling services are handed out here, and any
        // other service class throws, unlike the SDK, whose getService also gives its other
        // services such as AuthService.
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

    /** Called by ImServer for a message from or to the account logged in here. */
    public static void deliver(String[] message) {
        MAIN.post(() -> {
            List<IMMessage> messages = Collections.singletonList(toMessage(message));
            for (Observer<List<IMMessage>> observer : MESSAGE_OBSERVERS) {
                observer.onEvent(messages);
            }
        });
    }
}
