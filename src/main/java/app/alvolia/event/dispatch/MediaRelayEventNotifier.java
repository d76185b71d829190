/*
 * Holds a media relay event code, a result code and a channel name, and passes them to
 * onMediaRelayReceiveEvent on each NERtcCallbackExTemp listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class MediaRelayEventNotifier implements IterateAction {
    public final int event;
    public final int code;
    public final String channel;

    /**
     * Both int codes are forwarded raw, event before code, with the channel last.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onMediaRelayReceiveEvent(event, code, channel);
    }

    public MediaRelayEventNotifier(int event, int code, String channel) {
        this.event = event;
        this.code = code;
        this.channel = channel;
    }
}
