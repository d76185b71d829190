/*
 * Stand-in for the NetEase kit's page title bar (not served): holds the views its layout puts in it.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBarView extends FrameLayout {

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
