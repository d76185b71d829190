/*
 * Carries an array of remote audio volume entries plus a count and delivers both to
 * onRemoteAudioVolumeIndication on each listener.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class RemoteAudioVolumeNotifier implements IterateAction {
    /**
     * The array is shared by reference with every listener, and the count is kept apart from it
     * and passed on as given.
     */
    public final NERtcAudioVolumeInfo[] volumes;
    public final int count;

    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onRemoteAudioVolumeIndication(volumes, count);
    }

    public RemoteAudioVolumeNotifier(NERtcAudioVolumeInfo[] volumes, int count) {
        this.volumes = volumes;
        this.count = count;
    }
}
