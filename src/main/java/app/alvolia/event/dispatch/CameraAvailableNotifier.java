/*
 * Wraps a camera-availability change for one user and forwards the user id and flag to each
 * calling delegate.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CameraAvailableNotifier implements IterateAction {
    public final String userId;
    public final boolean available;

    /**
     * Both values come from the constructor, so repeated calls give every listener the same pair.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onCameraAvailable(userId, available);
    }

    public CameraAvailableNotifier(String userId, boolean available) {
        this.userId = userId;
        this.available = available;
    }
}
