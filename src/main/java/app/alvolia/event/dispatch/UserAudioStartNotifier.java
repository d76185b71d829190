/*
 * Carries a long uid and calls onUserAudioStart with it on each NERtcCallbackExTemp listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserAudioStartNotifier implements IterateAction {
    public final long uid;

    /**
     * Any listener of another type makes this cast throw ClassCastException.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onUserAudioStart(uid);
    }

    public UserAudioStartNotifier(long uid) {
        this.uid = uid;
    }
}
