/*
 * Stand-in for the NetEase kit's title bar (not served): holds the title views its layout puts in it.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BackTitleBar extends FrameLayout {

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
