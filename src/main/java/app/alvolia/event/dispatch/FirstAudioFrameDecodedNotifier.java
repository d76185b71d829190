/*
 * Holds a long uid and forwards it to onFirstAudioFrameDecoded on each listener passed to
 * onAction.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class FirstAudioFrameDecodedNotifier implements IterateAction {
    public final long uid;

    /**
     * A listener that is not an NERtcCallbackExTemp makes the cast throw ClassCastException.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onFirstAudioFrameDecoded(uid);
    }

    public FirstAudioFrameDecodedNotifier(long uid) {
        this.uid = uid;
    }
}
