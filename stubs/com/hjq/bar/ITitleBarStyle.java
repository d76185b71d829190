/*
 * Stand-in for the TitleBar library's style: the looks every bar starts with.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    Drawable getTitleBarBackground(Context context);

    Drawable getBackButtonDrawable(Context context);

    int getTitleColor(Context context);

    int getTitleBarHeight(Context context);

    int getChildPadding(Context context);
}
