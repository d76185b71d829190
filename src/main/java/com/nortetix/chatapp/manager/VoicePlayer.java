/*
 * Keeps one MediaPlayer in static state for the whole app, so each prepare frees the previous clip
 * first. Call prepare, then play; pause and release reset the playing flag, and getDuration reads
 * the prepared player.
 */
package com.nortetix.chatapp.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import timber.log.Timber;

/**
 *    desc   : 语音签名播放：一次只放一段
 */
public final class VoicePlayer {

    private static MediaPlayer player;

    /** 是否正在播放 */
    public static boolean playing;

    /**
     * 准备播放这段语音，之前的会被释放
     */
    public static void prepare(Context context, String url, MediaPlayer.OnCompletionListener listener) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse(url));
            player.setOnCompletionListener(mp -> {
                playing = false;
                listener.onCompletion(mp);
            });
            // Blocking prepare: the method returns only after the source is ready or has failed.
            player.prepare();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "voice %s can't be played", url);
            player.release();
            player = null;
        }
    }

    public static void play() {
        if (player != null) {
            player.start();
            playing = true;
        }
    }

    public static void pause() {
        // Pausing a player that never started is skipped, yet the flag is cleared either way.
        if (player != null && playing) {
            player.pause();
        }
        playing = false;
    }

    public static boolean isPlaying() {
        return playing;
    }

    /**
     * 时长，单位毫秒；没有准备好时为 0
     */
    public static int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = false;
    }
}
