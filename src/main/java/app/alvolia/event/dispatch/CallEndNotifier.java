/*
 * Delivers a call-end event for one channel id to each NERTCCallingDelegate that the action is
 * applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallEndNotifier implements IterateAction {
    public final String channelId;

    /**
     * A listener of another type makes the cast throw ClassCastException.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onCallEnd(channelId);
    }

    public CallEndNotifier(String channelId) {
        this.channelId = channelId;
    }
}
