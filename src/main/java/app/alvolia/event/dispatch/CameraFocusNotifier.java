/*
 * Holds a camera focus area and forwards it to onCameraFocusChanged on each listener that the
 * action runs against.
 */
package app.alvolia.event.dispatch;

import android.graphics.Rect;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class CameraFocusNotifier implements IterateAction {
    /**
     * One shared Rect reference is given to all listeners, not a fresh one per call.
     */
    public final Rect focusArea;

    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onCameraFocusChanged(focusArea);
    }

    public CameraFocusNotifier(Rect focusArea) {
        this.focusArea = focusArea;
    }
}
