/*
 * Stand-in for the NetEase call kit (not served): the base of an extension that sets the RTC
 * engine up and joins its channel for a call; the call engine using it gives the context, app key,
 * the delegate to tell, what to notify and how to map RTC user ids to accounts.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

public abstract class NERtcCallExtension {

    /** What the channel's own events are told to */
    public interface Notify {
        void notifyJoinChannel(int result, long channelId, long elapsed);

        void notifyLeaveChannel(int result);

        void notifyDisconnected(int reason);

        void notifyUserJoined(long rtcUid);

        void notifyUserLeave(long rtcUid, int reason);

        void notifySdkInitFailed();
    }

    /** The accounts behind RTC user ids */
    public interface RtcUidProvider {
        String getAccIdByRtcUid(long rtcUid);

        long getCurrentUserRtcUid();
    }

    protected Context context;
    protected String appKey;
    protected NERtcOption option;
    protected NERTCCallingDelegate manager;
    protected Notify notify;
    protected RtcUidProvider provider;

    /** Called by the call engine once; the RTC engine is then set up. */
    public void setUp(Context context, String appKey, NERTCCallingDelegate manager, Notify notify, RtcUidProvider provider) {
        this.context = context;
        this.appKey = appKey;
        this.manager = manager;
        this.notify = notify;
        this.provider = provider;
        initAlvoLia();
    }

    public abstract void initAlvoLia();

    public abstract int joinChannel(String token, String channelName, long rtcUid);

    /** The callback the engine's events reach; the same one each time. */
    public abstract NERtcCallbackExTemp provideAlvoLiaCallback();

    /** The statistics observer; none unless an extension watches them (the same one each time). */
    public NERtcStatsObserver provideAlvoLiaStatsObserver() {
        return null;
    }

    protected boolean isNotCurrentUser(long rtcUid) {
        return rtcUid != provider.getCurrentUserRtcUid();
    }

    /** Takes this extension's callbacks off the proxies and releases the engine. */
    public void release() {
        NERtcCallbackProxyMgr.getInstance().removeCallback(provideAlvoLiaCallback());
        NERtcStatsObserverProxyMgr.getInstance().removeCallback(provideAlvoLiaStatsObserver());
        NERtcEx.getInstance().release();
    }
}
