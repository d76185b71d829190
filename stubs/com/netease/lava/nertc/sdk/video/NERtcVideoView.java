/*
 * Stand-in for the NetEase RTC engine's video view (a renderer; not served): a plain dark view that
 * remembers whose video it is set to show.
 */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {

    private String userId;

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(40, 44, 52));
    }

    public void show(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void release() {
        userId = null;
    }
}
