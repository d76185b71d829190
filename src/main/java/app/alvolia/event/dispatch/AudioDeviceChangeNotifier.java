/*
 * Carries an audio device code and forwards it unchanged to each NERtcCallbackExTemp listener it
 * is applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class AudioDeviceChangeNotifier implements IterateAction {
    public final int device;

    /**
     * Any listener not of that type fails the cast with ClassCastException.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onAudioDeviceChanged(device);
    }

    public AudioDeviceChangeNotifier(int device) {
        this.device = device;
    }
}
