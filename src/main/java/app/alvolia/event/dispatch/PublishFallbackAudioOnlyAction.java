/*
 * Captures an audio-only flag and a NERtcVideoStreamType and reports both through a
 * NERtcCallbackExTemp's onLocalPublishFallbackToAudioOnly when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class PublishFallbackAudioOnlyAction implements IterateAction {

    public final boolean audioOnly;
    /**
     * Stored as given, so a null stream type is passed to the callback unchanged.
     */
    public final NERtcVideoStreamType streamType;

    public PublishFallbackAudioOnlyAction(boolean audioOnly, NERtcVideoStreamType streamType) {
        this.audioOnly = audioOnly;
        this.streamType = streamType;
    }

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onLocalPublishFallbackToAudioOnly(audioOnly, streamType);
    }
}
