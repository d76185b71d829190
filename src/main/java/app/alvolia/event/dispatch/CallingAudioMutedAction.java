/*
 * Captures a user id and an audio mute flag, then delivers them to an NERTCCallingDelegate's
 * onAudioMuted when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingAudioMutedAction implements IterateAction {
    public final String userId;
    public final boolean muted;

    public CallingAudioMutedAction(String userId, boolean muted) {
        this.userId = userId;
        this.muted = muted;
    }

    @Override
    public void onAction(Object listener) {
        // This action needs an NERTCCallingDelegate listener, not a NERtcCallbackExTemp; any other
        // type makes the cast throw.
        NERTCCallingDelegate callback = (NERTCCallingDelegate) listener;
        callback.onAudioMuted(userId, muted);
    }
}
