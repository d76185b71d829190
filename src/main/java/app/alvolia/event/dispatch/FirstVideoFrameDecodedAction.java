/*
 * Stores a numeric user id plus a decoded frame width and height, and forwards them to a
 * NERtcCallbackExTemp's onFirstVideoFrameDecoded when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class FirstVideoFrameDecodedAction implements IterateAction {

    /**
     * A long, unlike the String id carried by CallingFirstVideoFrameDecodedAction.
     */
    public final long userId;
    public final int width;
    public final int height;

    public FirstVideoFrameDecodedAction(long userId, int width, int height) {
        this.userId = userId;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onFirstVideoFrameDecoded(userId, width, height);
    }
}
