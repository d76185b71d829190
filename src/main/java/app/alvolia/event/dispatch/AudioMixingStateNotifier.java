/*
 * Packages an audio mixing state code and delivers it to each NERtcCallbackExTemp listener through
 * onAudioMixingStateChanged.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class AudioMixingStateNotifier implements IterateAction {
    public final int state;

    /**
     * The state is passed as the raw int, with no mapping or check here.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onAudioMixingStateChanged(state);
    }

    public AudioMixingStateNotifier(int state) {
        this.state = state;
    }
}
