/*
 * Packs an audio device state and a device type into an action whose onAction hands both to a
 * NERtcCallbackExTemp listener's onAudioDeviceStateChange.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class AudioDeviceStateChangeAction implements IterateAction {

    public final int state;
    public final int deviceType;

    public AudioDeviceStateChangeAction(int state, int deviceType) {
        this.state = state;
        this.deviceType = deviceType;
    }

    @Override
    public void onAction(Object listener) {
        // The listener must be a NERtcCallbackExTemp; any other object makes this cast throw
        // ClassCastException.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onAudioDeviceStateChange(state, deviceType);
    }
}
