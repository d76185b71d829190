/*
 * Wraps an array of NERtcVideoRecvStats and delivers it to an NERtcStatsObserver's
 * onRemoteVideoStats when onAction is called.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class RemoteVideoStatsAction implements IterateAction {

    public final NERtcVideoRecvStats[] stats;

    public RemoteVideoStatsAction(NERtcVideoRecvStats[] stats) {
        this.stats = stats;
    }

    @Override
    public void onAction(Object listener) {
        // Listeners that are not an NERtcStatsObserver make this cast throw.
        NERtcStatsObserver callback = (NERtcStatsObserver) listener;
        callback.onRemoteVideoStats(stats);
    }
}
