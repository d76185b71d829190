/*
 * Customises the one-to-one call screen. A call without extra info is treated as a random call: it
 * gets its own layout, and the callee answers it automatically. After the callee joins the
 * channel, the room is reported to the server. An EventBus "hangUp" message, received from
 * doOnCreate until onDestroy, ends the call.
 */
package com.nortetix.chatapp.avcaht;

import android.os.Bundle;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.ui.base.CallParam;

import com.hjq.toast.ToastUtils;
import app.call.p2p.P2pCallActivity;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class MyP2pCallActivity extends P2pCallActivity {

    /**
     * Read from getCallParam in both provideLayoutId and doOnCreate, so it is set by whichever of
     * the two runs first.
     */
    private CallParam callParam;
    /**
     * Stays false unless the callee joins a call that has no extra info; it is sent to the server
     * as "isRandom".
     */
    private boolean randomCall;

    @Override
    public int provideLayoutId() {
        // A null extra info selects the random-call layout; any non-null extra info selects the
        // normal call layout.
        callParam = getCallParam();
        if (callParam.getCallExtraInfo() == null)
            return R.layout.my_random_call_activity;
        else
            return R.layout.my_p2_pcall_activity;
    }

    @Override
    public void doOnCreate(@Nullable Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        callParam = getCallParam();
        Timber.i("http111" + new Gson().toJson(callParam));
        // Only the callee of a random call accepts automatically. A join failure shows a toast,
        // and a successful join is handled in onJoinChannel.
        if (callParam.isCalled() && callParam.getCallExtraInfo() == null) {
            //自动接受
            doAccept(new JoinChannelCallBack() {
                @Override
                public void onJoinFail(String msg, int code) {
                    ToastUtils.show("接听失败");
                }

                @Override
                public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no hangUp event reaches an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onJoinChannel(@Nullable String accId, long uid, @Nullable String channelName, long rtcChannelId) {
        super.onJoinChannel(accId, uid, channelName, rtcChannelId);
        Timber.i("http callParam=" + new Gson().toJson(callParam));
        // Only the callee reports room entry, so the caller's device sends nothing here.
        if (callParam.isCalled()) {
            if (callParam.getCallExtraInfo() == null) {
                randomCall = true;
            }
            requestIntoRoom(channelName);
        }
    }

    /**
     * Posts the caller and callee account IDs, the channel type, the channel name and the random
     * flag as JSON to "user/intoRoom". The request is tied to this activity's lifecycle, and only
     * a failure is shown, as a toast of the exception message.
     */
    private void requestIntoRoom(String channelName) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("fromInviteCode", callParam.getCallerAccId());
        paramMap.put("toInviteCode", callParam.getCurrentAccId());
        paramMap.put("type", callParam.getChannelType());
        paramMap.put("channelName", channelName);
        paramMap.put("isRandom", randomCall);
        EasyHttp.post(new ActivityLifecycle(this))
                .api("user/intoRoom")
                .json(paramMap)
                .request(new OnHttpListener<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. "hangUp" releases the call and closes the screen; any other
        // message is ignored.
        if (event.message.equals("hangUp")) {
            releaseAndFinish(true);
        }
    }

}
