/*
 * Stand-in for the NetEase call kit (not served): the one RTC engine statistics observer (given to
 * NERtcEx.setStatsObserver) that hands each report, through the app's dispatch actions, to every
 * observer added here.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.alvolia.event.dispatch.LocalAudioStatsAction;
import app.alvolia.event.dispatch.LocalVideoStatsAction;
import app.alvolia.event.dispatch.NetworkQualityAction;
import app.alvolia.event.dispatch.RemoteAudioStatsAction;
import app.alvolia.event.dispatch.RemoteVideoStatsAction;
import app.alvolia.event.dispatch.RtcStatsAction;

public final class NERtcStatsObserverProxyMgr {

    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();

    private final List<NERtcStatsObserver> observers = new CopyOnWriteArrayList<>();

    private final NERtcStatsObserver mainInnerCallback = new NERtcStatsObserver() {
        @Override public void onLocalAudioStats(NERtcAudioSendStats stats) { each(new LocalAudioStatsAction(stats)); }
        @Override public void onLocalVideoStats(NERtcVideoSendStats stats) { each(new LocalVideoStatsAction(stats)); }
        @Override public void onNetworkQuality(NERtcNetworkQualityInfo[] qualities) { each(new NetworkQualityAction(qualities)); }
        @Override public void onRemoteAudioStats(NERtcAudioRecvStats[] stats) { each(new RemoteAudioStatsAction(stats)); }
        @Override public void onRemoteVideoStats(NERtcVideoRecvStats[] stats) { each(new RemoteVideoStatsAction(stats)); }
        @Override public void onRtcStats(NERtcStats stats) { each(new RtcStatsAction(stats)); }
    };

    private NERtcStatsObserverProxyMgr() {}

    public static NERtcStatsObserverProxyMgr getInstance() {
        return INSTANCE;
    }

    public NERtcStatsObserver getMainInnerCallback() {
        return mainInnerCallback;
    }

    /** Adds an observer once; a null one is ignored. */
    public void addCallback(NERtcStatsObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeCallback(NERtcStatsObserver observer) {
        observers.remove(observer);
    }

    private void each(IterateAction action) {
        for (NERtcStatsObserver observer : observers) {
            action.onAction(observer);
        }
    }
}
