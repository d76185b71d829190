/*
 * Routes MediaPlayer errors to the video player view, which does the actual handling.
 */
package app.chat.view.media;

import android.media.MediaPlayer;

import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;

public final class VideoPlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final SimpleVideoPlayer player;

    public VideoPlayerErrorListener(SimpleVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int errorType, int errorCode) {
        player.onPlayError(mediaPlayer, errorType, errorCode);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener after this error.
        return true;
    }
}
