/*
 * Carries a long uid, an enabled flag and a video stream type, and hands all three to
 * onRemoteSubscribeFallbackToAudioOnly on each NERtcCallbackExTemp listener.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class RemoteSubscribeFallbackNotifier implements IterateAction {
    public final long uid;
    public final boolean enabled;
    public final NERtcVideoStreamType streamType;

    /**
     * Arguments keep the constructor order of uid, enabled, then streamType, and streamType
     * reaches listeners unchecked, even when null.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onRemoteSubscribeFallbackToAudioOnly(uid, enabled, streamType);
    }

    public RemoteSubscribeFallbackNotifier(long uid, boolean enabled, NERtcVideoStreamType streamType) {
        this.uid = uid;
        this.enabled = enabled;
        this.streamType = streamType;
    }
}
