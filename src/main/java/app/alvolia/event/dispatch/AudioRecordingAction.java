/*
 * Carries an audio recording code and message and passes both to a NERtcCallbackExTemp listener's
 * onAudioRecording when onAction is called.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class AudioRecordingAction implements IterateAction {

    public final int code;
    /**
     * Stored as given, so a null message reaches the callback as null.
     */
    public final String message;

    public AudioRecordingAction(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onAudioRecording(code, message);
    }
}
