/*
 * Wraps one audio-availability change for a user so it can be replayed on each calling delegate
 * that the action is run against.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class AudioAvailableNotifier implements IterateAction {
    public final String userId;
    public final boolean available;

    /**
     * Casts the listener to NERTCCallingDelegate, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onAudioAvailable(userId, available);
    }

    public AudioAvailableNotifier(String userId, boolean available) {
        this.userId = userId;
        this.available = available;
    }
}
