/*
 * Holds a long uid and forwards it to onUserAudioStop on each listener passed to onAction.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserAudioStopNotifier implements IterateAction {
    public final long uid;

    /**
     * The listener must be an NERtcCallbackExTemp, or the cast throws.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onUserAudioStop(uid);
    }

    public UserAudioStopNotifier(long uid) {
        this.uid = uid;
    }
}
