/*
 * Carries a long uid and calls onUserSubStreamVideoStop with it on each NERtcCallbackExTemp
 * listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserSubStreamVideoStopNotifier implements IterateAction {
    public final long uid;

    /**
     * The uid is fixed at construction and reused for every listener.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onUserSubStreamVideoStop(uid);
    }

    public UserSubStreamVideoStopNotifier(long uid) {
        this.uid = uid;
    }
}
