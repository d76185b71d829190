/*
 * Forwards a video mute flag for one long uid to onUserVideoMute on each NERtcCallbackExTemp
 * listener it is applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserVideoMuteNotifier implements IterateAction {
    public final long uid;
    public final boolean muted;

    /**
     * The uid goes first and then the muted flag, as in the constructor.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onUserVideoMute(uid, muted);
    }

    public UserVideoMuteNotifier(long uid, boolean muted) {
        this.uid = uid;
        this.muted = muted;
    }
}
