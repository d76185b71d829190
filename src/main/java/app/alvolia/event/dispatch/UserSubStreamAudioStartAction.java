/*
 * Holds a numeric user id and forwards it to a NERtcCallbackExTemp's onUserSubStreamAudioStart
 * when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserSubStreamAudioStartAction implements IterateAction {

    public final long userId;

    @Override
    public void onAction(Object listener) {
        // The cast throws ClassCastException for other listener types.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onUserSubStreamAudioStart(userId);
    }

    public UserSubStreamAudioStartAction(long userId) {
        this.userId = userId;
    }
}
