/*
 * Holds an array of NERtcNetworkQualityInfo entries and passes it to an NERtcStatsObserver's
 * onNetworkQuality when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class NetworkQualityAction implements IterateAction {

    /**
     * The constructor stores the array reference without copying it, so later writes to its
     * elements are visible to the callback.
     */
    public final NERtcNetworkQualityInfo[] qualities;

    public NetworkQualityAction(NERtcNetworkQualityInfo[] qualities) {
        this.qualities = qualities;
    }

    @Override
    public void onAction(Object listener) {
        NERtcStatsObserver callback = (NERtcStatsObserver) listener;
        callback.onNetworkQuality(qualities);
    }
}
