/*
 * Stand-in for the NetEase call kit's call screen (not served): shows the layout the screen gives,
 * hands the screen's delegate to the call engine, and sends call, accept, reject, cancel and
 * hang-up for the call it was opened on.
 */
package com.netease.yunxin.nertc.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

public abstract class CommonCallActivity extends AppCompatActivity {

    private CallParam callParam;
    private NERTCCallingDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callParam = (CallParam) getIntent().getSerializableExtra(CallParam.class.getName());
        setContentView(provideLayoutId());
        delegate = provideRtcDelegate();
        if (delegate != null) {
            getVideoCall().addDelegate(delegate);
        }
        doOnCreate(savedInstanceState);
    }

    public abstract int provideLayoutId();

    public abstract NERTCCallingDelegate provideRtcDelegate();

    public void doOnCreate(Bundle savedInstanceState) {}

    /** This side has joined the call's channel. */
    public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {}

    public CallParam getCallParam() {
        return callParam;
    }

    public NERTCVideoCall getVideoCall() {
        return NERTCVideoCall.sharedInstance();
    }

    /** Calls the called account, with the given extra info or else the call's own. */
    public void doCall(JoinChannelCallBack callBack, String extraInfo) {
        getVideoCall().call(callParam.getCalledAccId(), callParam.getChannelType(),
                extraInfo == null ? callParam.getCallExtraInfo() : extraInfo, joined(callBack));
    }

    public void doAccept(JoinChannelCallBack callBack) {
        getVideoCall().accept(callParam.getChannelId(), callParam.getCallerAccId(), joined(callBack));
    }

    public void doReject(Runnable done) {
        send("reject", done);
        releaseAndFinish(false);
    }

    public void doCancel(Runnable done) {
        send("cancel", done);
        releaseAndFinish(false);
    }

    public void doHangup(Runnable done) {
        send("hangup", done);
    }

    public void releaseAndFinish(boolean finishCall) {
        getVideoCall().removeDelegate(delegate);
        finish();
    }

    @Override
    public void onDestroy() {
        getVideoCall().removeDelegate(delegate);
        super.onDestroy();
    }

    private void send(String signal, Runnable done) {
        getVideoCall().signal(callParam.getChannelId(), callParam.isCalled() ? callParam.getCallerAccId() : callParam.getCalledAccId(), signal);
        if (done != null) {
            done.run();
        }
    }

    private JoinChannelCallBack joined(JoinChannelCallBack callBack) {
        return new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                CommonCallActivity.this.onJoinChannel(callParam.getCurrentAccId(), Math.abs(callParam.getCurrentAccId().hashCode()),
                        channelFullInfo.channelId, Math.abs(channelFullInfo.channelId.hashCode()));
                if (callBack != null) {
                    callBack.onJoinChannel(channelFullInfo);
                }
            }

            @Override
            public void onJoinFail(String msg, int code) {
                if (callBack != null) {
                    callBack.onJoinFail(msg, code);
                }
            }
        };
    }
}
