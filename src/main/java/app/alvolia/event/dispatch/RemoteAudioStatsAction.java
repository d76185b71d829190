/*
 * Holds an array of NERtcAudioRecvStats and passes it to an NERtcStatsObserver's
 * onRemoteAudioStats when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class RemoteAudioStatsAction implements IterateAction {

    /**
     * Stored by reference, so the same array instance reaches every listener this action is run
     * on.
     */
    public final NERtcAudioRecvStats[] stats;

    public RemoteAudioStatsAction(NERtcAudioRecvStats[] stats) {
        this.stats = stats;
    }

    @Override
    public void onAction(Object listener) {
        NERtcStatsObserver callback = (NERtcStatsObserver) listener;
        callback.onRemoteAudioStats(stats);
    }
}
