/*
 * Holds a local audio volume value and forwards it to a NERtcCallbackExTemp's
 * onLocalAudioVolumeIndication when onAction is called.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class LocalAudioVolumeIndicationAction implements IterateAction {

    public final int volume;

    public LocalAudioVolumeIndicationAction(int volume) {
        this.volume = volume;
    }

    @Override
    public void onAction(Object listener) {
        // Other listener types make this cast throw ClassCastException.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onLocalAudioVolumeIndication(volume);
    }
}
