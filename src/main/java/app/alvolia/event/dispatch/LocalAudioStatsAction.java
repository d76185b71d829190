/*
 * Carries an NERtcAudioSendStats object and delivers it to an NERtcStatsObserver's
 * onLocalAudioStats when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class LocalAudioStatsAction implements IterateAction {

    /**
     * Kept by reference, so changes made to this object elsewhere are seen by the callback.
     */
    public final NERtcAudioSendStats stats;

    public LocalAudioStatsAction(NERtcAudioSendStats stats) {
        this.stats = stats;
    }

    @Override
    public void onAction(Object listener) {
        NERtcStatsObserver callback = (NERtcStatsObserver) listener;
        callback.onLocalAudioStats(stats);
    }
}
