/*
 * Stand-in for the NetEase chat kit's video player of video messages (not served, and not part of
 * the in-process IM): only what the app's listeners call.
 */
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

public abstract class SimpleVideoPlayer extends FrameLayout {

    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    public abstract void onPlayError(MediaPlayer mediaPlayer, int errorType, int errorCode);
}
