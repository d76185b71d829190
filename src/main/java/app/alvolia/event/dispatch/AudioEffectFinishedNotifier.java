/*
 * Holds the id of a finished audio effect and passes it to onAudioEffectFinished on each listener
 * given to onAction.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class AudioEffectFinishedNotifier implements IterateAction {
    /**
     * The id is fixed at construction, so every listener sees the same id.
     */
    public final int effectId;

    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onAudioEffectFinished(effectId);
    }

    public AudioEffectFinishedNotifier(int effectId) {
        this.effectId = effectId;
    }
}
