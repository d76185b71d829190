/*
 * Stand-in for the NetEase call kit's call engine (RTC signalling and media; not served): the
 * signals go through the in-process IM server to the other account, and what comes back reaches
 * the delegates through the app's dispatch actions on the main thread. There is no camera, audio or
 * network media: a video view is only told whose video it shows, and the local video starts the
 * engine's beauty, whose licence check stands.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.beauty.AlvoLiaBeauty;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.alvolia.event.dispatch.CallEndNotifier;
import app.alvolia.event.dispatch.CallingCancelByUserIdAction;
import app.alvolia.event.dispatch.CallingRejectByUserIdAction;
import app.alvolia.event.dispatch.CallingUserEnterAction;
import app.alvolia.event.dispatch.InvitedNotifier;
import app.alvolia.event.dispatch.UserBusyNotifier;
import app.alvolia.event.dispatch.UserLeaveNotifier;

public final class NERTCVideoCall {

    private static NERTCVideoCall sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();

    /** The call this side is in, and what hears this side joining its channel */
    private String channelId;
    private JoinChannelCallBack joining;

    private NERTCVideoCall() {
        ImServer.getInstance().listenCalls(null, (signal, channelId, from, type, extraInfo) -> main.post(() -> onSignal(signal, channelId, from, type, extraInfo)));
    }

    public static synchronized NERTCVideoCall sharedInstance() {
        if (sInstance == null) {
            sInstance = new NERTCVideoCall();
        }
        return sInstance;
    }

    public void addDelegate(NERTCCallingDelegate delegate) {
        delegates.add(delegate);
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    public void call(String calledAccId, int type, String extraInfo, JoinChannelCallBack callBack) {
        joining = callBack;
        channelId = ImServer.getInstance().invite(NIMClient.getCurrentAccount(), calledAccId, type, extraInfo);
    }

    /** Answers an invitation: this side joins the channel, where the caller already is. */
    public void accept(String channelId, String callerAccId, JoinChannelCallBack callBack) {
        this.channelId = channelId;
        ImServer.getInstance().signal(channelId, NIMClient.getCurrentAccount(), "accept");
        main.post(() -> {
            callBack.onJoinChannel(new ChannelFullInfo(channelId));
            notify(new CallingUserEnterAction(callerAccId));
        });
    }

    /** Sends reject, cancel or hangup for the call this side is in, or was invited to. */
    public void signal(String channelId, String signal) {
        ImServer.getInstance().signal(channelId == null ? this.channelId : channelId, NIMClient.getCurrentAccount(), signal);
        this.channelId = null;
    }

    /** The local video goes through the engine's beauty, which stays off when it can't start. */
    public void setupLocalView(NERtcVideoView view) {
        AlvoLiaBeauty beauty = AlvoLiaBeauty.getInstance();
        beauty.enableBeauty(beauty.getBeautyPrepared() || beauty.prepareBeauty(view.getContext(), null) == 0);
        view.show(NIMClient.getCurrentAccount());
    }

    public void setupRemoteView(NERtcVideoView view, String userId) {
        view.show(userId);
    }

    private void onSignal(String signal, String channelId, String from, int type, String extraInfo) {
        switch (signal) {
            case "invite":
                notify(new InvitedNotifier(new InvitedInfo(from, channelId, type, extraInfo)));
                break;
            case "accept":
                joining.onJoinChannel(new ChannelFullInfo(channelId));
                notify(new CallingUserEnterAction(from));
                break;
            case "reject":
                this.channelId = null;
                notify(new CallingRejectByUserIdAction(from));
                break;
            case "cancel":
                notify(new CallingCancelByUserIdAction(from));
                break;
            case "busy":
                this.channelId = null;
                notify(new UserBusyNotifier(from));
                break;
            default:
                this.channelId = null;
                notify(new UserLeaveNotifier(from));
                notify(new CallEndNotifier(channelId));
        }
    }

    private void notify(IterateAction action) {
        for (NERTCCallingDelegate delegate : delegates) {
            action.onAction(delegate);
        }
    }
}
