/*
 * Watches the decor view's layout passes and reports the soft keyboard appearing or hiding by
 * comparing the root's height with the visible frame. with() registers the layout listener at
 * once, and setListener chooses who hears the changes.
 */
package com.nortetix.chatapp.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出和收起的监听：窗口可见区域比根布局矮出一截时，认为键盘弹出，高度就是那一截
 */
public final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {

        /**
         * The value passed is the gap below the visible frame, which is the keyboard height, not
         * the height of the visible area.
         */
        void onKeyboardShown(int visibleHeight);

        void onKeyboardHidden();
    }

    private final View root;
    private KeyboardListener listener;
    private boolean shown;

    private KeyboardHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardHelper with(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public KeyboardHelper setListener(KeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int keyboard = root.getHeight() - visible.bottom;
        // 小于根布局五分之一的差值是导航栏之类，不算键盘
        boolean nowShown = keyboard > root.getHeight() / 5;
        // Only changes are reported; e.g. a 2000 px root with the visible bottom at 1200 gives 800
        // > 400, so shown, while a bottom at 1900 gives 100, so hidden.
        if (listener != null && nowShown != shown) {
            if (nowShown) {
                listener.onKeyboardShown(keyboard);
            } else {
                listener.onKeyboardHidden();
            }
        }
        // Updated even when there is no listener, so a listener set later only hears the next
        // change.
        shown = nowShown;
    }
}
