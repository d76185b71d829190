/*
 * Carries the new ChannelType of a call and hands it to onCallTypeChange on each calling delegate
 * passed in.
 */
package app.alvolia.event.dispatch;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallTypeChangeNotifier implements IterateAction {
    /**
     * Stored as given, including null, with no check before it reaches the listener.
     */
    public final ChannelType type;

    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onCallTypeChange(type);
    }

    public CallTypeChangeNotifier(ChannelType type) {
        this.type = type;
    }
}
