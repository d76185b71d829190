/*
 * Wraps an NERtcVideoSendStats object and hands it to an NERtcStatsObserver's onLocalVideoStats
 * when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class LocalVideoStatsAction implements IterateAction {

    public final NERtcVideoSendStats stats;

    public LocalVideoStatsAction(NERtcVideoSendStats stats) {
        this.stats = stats;
    }

    @Override
    public void onAction(Object listener) {
        // The stats actions cast to NERtcStatsObserver rather than NERtcCallbackExTemp, so they
        // need a stats observer as the listener.
        NERtcStatsObserver callback = (NERtcStatsObserver) listener;
        callback.onLocalVideoStats(stats);
    }
}
