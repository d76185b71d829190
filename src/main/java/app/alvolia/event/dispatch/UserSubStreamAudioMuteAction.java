/*
 * Pairs a numeric user id with a substream audio mute flag and reports them through a
 * NERtcCallbackExTemp's onUserSubStreamAudioMute when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserSubStreamAudioMuteAction implements IterateAction {

    public final long userId;
    public final boolean muted;

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        // The arguments go in constructor order: user id first, then the flag.
        callback.onUserSubStreamAudioMute(userId, muted);
    }

    public UserSubStreamAudioMuteAction(long userId, boolean muted) {
        this.userId = userId;
        this.muted = muted;
    }
}
