/*
 * Wraps an int stage value and hands it to a NERtcCallbackExTemp's onVideoDeviceStageChange when
 * onAction is called.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class VideoDeviceStageChangeAction implements IterateAction {

    public final int stage;

    public VideoDeviceStageChangeAction(int stage) {
        this.stage = stage;
    }

    @Override
    public void onAction(Object listener) {
        // The cast throws ClassCastException for any other listener type.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onVideoDeviceStageChange(stage);
    }
}
