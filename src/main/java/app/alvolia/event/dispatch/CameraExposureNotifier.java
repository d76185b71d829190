/*
 * Carries an exposure area and passes it to onCameraExposureChanged on each NERtcCallbackExTemp
 * listener.
 */
package app.alvolia.event.dispatch;

import android.graphics.Rect;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class CameraExposureNotifier implements IterateAction {
    /**
     * The same Rect reference goes to every listener, so a change one listener makes to it is
     * visible to the next.
     */
    public final Rect area;

    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onCameraExposureChanged(area);
    }

    public CameraExposureNotifier(Rect area) {
        this.area = area;
    }
}
