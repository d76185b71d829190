/*
 * Pairs a media relay state code with a message and reports both through a NERtcCallbackExTemp's
 * onMediaRelayStatesChange when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class MediaRelayStatesChangeAction implements IterateAction {

    public final int state;
    /**
     * Passed on as given, so a null message reaches the callback as null.
     */
    public final String message;

    public MediaRelayStatesChangeAction(int state, String message) {
        this.state = state;
        this.message = message;
    }

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onMediaRelayStatesChange(state, message);
    }
}
