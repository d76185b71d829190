/*
 * Holds one audio mixing timestamp and forwards it unchanged to a NERtcCallbackExTemp listener's
 * onAudioMixingTimestampUpdate when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class AudioMixingTimestampUpdateAction implements IterateAction {

    public final long timestamp;

    public AudioMixingTimestampUpdateAction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void onAction(Object listener) {
        // The cast throws ClassCastException unless the listener is a NERtcCallbackExTemp.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onAudioMixingTimestampUpdate(timestamp);
    }
}
