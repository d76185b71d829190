/*
 * Wraps an InvitedInfo and delivers it to onInvited on each NERTCCallingDelegate that the action
 * runs against.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class InvitedNotifier implements IterateAction {
    /**
     * The same InvitedInfo object reaches every listener, and none receives its own copy.
     */
    public final InvitedInfo info;

    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onInvited(info);
    }

    public InvitedNotifier(InvitedInfo info) {
        this.info = info;
    }
}
