/*
 * Forwards a user's audio mute flag, keyed by long uid, to onUserAudioMute on each
 * NERtcCallbackExTemp listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserAudioMuteNotifier implements IterateAction {
    public final long uid;
    /**
     * True and false take the same path, because this class does not track the previous state.
     */
    public final boolean muted;

    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onUserAudioMute(uid, muted);
    }

    public UserAudioMuteNotifier(long uid, boolean muted) {
        this.uid = uid;
        this.muted = muted;
    }
}
