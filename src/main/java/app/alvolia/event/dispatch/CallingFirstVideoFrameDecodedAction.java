/*
 * Stores a String user id with a decoded frame width and height and passes all three to an
 * NERTCCallingDelegate's onFirstVideoFrameDecoded when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingFirstVideoFrameDecodedAction implements IterateAction {
    /**
     * A String here, unlike the long id that FirstVideoFrameDecodedAction passes to
     * NERtcCallbackExTemp listeners.
     */
    public final String userId;
    public final int width;
    public final int height;

    public CallingFirstVideoFrameDecodedAction(String userId, int width, int height) {
        this.userId = userId;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onAction(Object listener) {
        NERTCCallingDelegate callback = (NERTCCallingDelegate) listener;
        callback.onFirstVideoFrameDecoded(userId, width, height);
    }
}
