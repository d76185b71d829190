/*
 * Carries one NERtcStats object and hands it to an NERtcStatsObserver's onRtcStats when onAction
 * runs.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class RtcStatsAction implements IterateAction {

    public final NERtcStats stats;

    public RtcStatsAction(NERtcStats stats) {
        this.stats = stats;
    }

    @Override
    public void onAction(Object listener) {
        // Other listener types make this cast throw ClassCastException.
        NERtcStatsObserver callback = (NERtcStatsObserver) listener;
        callback.onRtcStats(stats);
    }
}
