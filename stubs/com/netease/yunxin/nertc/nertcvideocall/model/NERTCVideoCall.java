/*
 * Stand-in for the NetEase call kit's call engine (RTC signalling and media; not served): call,
 * accept, reject, cancel and hang-up go through the IM SDK's signalling service (which the
 * in-process IM server serves) to the other account, and what comes back, heard from that server,
 * reaches the delegates through the app's dispatch actions on the main thread. There is no camera, audio or
 * network media: a video view is only told whose video it shows, and the local video starts the
 * engine's beauty, whose licence check stands.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.beauty.AlvoLiaBeauty;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

import java.util.List;
import java.util.UUID;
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

    /** The call this side is in, the request id of the invitation it sent, and what hears this side joining its channel */
    private String channelId;
    private String requestId;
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

    private static SignallingService signalling() {
        return NIMClient.getService(SignallingService.class);
    }

    /** Creates a channel, joins it and invites the called account, the extra info as the invitation's custom info. */
    public void call(String calledAccId, int type, String extraInfo, JoinChannelCallBack callBack) {
        joining = callBack;
        requestId = UUID.randomUUID().toString();
        signalling().call(new CallParamBuilder(ChannelType.retrieveType(type), calledAccId, requestId).customInfo(extraInfo))
                .setCallback(new RequestCallback<ChannelFullInfo>() {
                    @Override
                    public void onSuccess(ChannelFullInfo info) {
                        channelId = info.getChannelId();
                    }

                    @Override
                    public void onFailed(int code) {
                        main.post(() -> callBack.onJoinFail("call failed", code));
                    }
                });
    }

    /** Answers an invitation: this side joins the channel, where the caller already is. */
    public void accept(String channelId, String callerAccId, JoinChannelCallBack callBack) {
        this.channelId = channelId;
        signalling().acceptInviteAndJoin(new InviteParamBuilder(channelId, callerAccId, channelId), 0)
                .setCallback(new RequestCallback<ChannelFullInfo>() {
                    @Override
                    public void onSuccess(ChannelFullInfo info) {
                        main.post(() -> {
                            callBack.onJoinChannel(info);
                            NERTCVideoCall.this.notify(new CallingUserEnterAction(callerAccId));
                        });
                    }

                    @Override
                    public void onFailed(int code) {
                        main.post(() -> callBack.onJoinFail("accept failed", code));
                    }
                });
    }

    /**
     * Sends reject, cancel or hangup (leaving the channel) for the call this side is in, or was
     * invited to; peerAccId is the other side.
     */
    public void signal(String channelId, String peerAccId, String signal) {
        String channel = channelId == null ? this.channelId : channelId;
        this.channelId = null;
        if (channel == null) {
            return;
        }
        switch (signal) {
            case "reject":
                signalling().rejectInvite(new InviteParamBuilder(channel, peerAccId, channel));
                break;
            case "cancel":
                signalling().cancelInvite(new InviteParamBuilder(channel, peerAccId, requestId));
                break;
            default:
                signalling().leave(channel, true, null);
        }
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
