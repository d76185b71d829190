/*
 * Passes a long uid to onFirstVideoDataReceived on each NERtcCallbackExTemp listener that the
 * action is applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class FirstVideoDataNotifier implements IterateAction {
    public final long uid;

    /**
     * The uid is final, so every listener receives the same value.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onFirstVideoDataReceived(uid);
    }

    public FirstVideoDataNotifier(long uid) {
        this.uid = uid;
    }
}
