/*
 * A CollapsingToolbarLayout that tells a listener when its scrims switch between shown and hidden,
 * reporting only changes of state.
 */
package com.nortetix.chatapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 *    desc   : 折叠到显示标题时通知监听者的 CollapsingToolbarLayout
 */
public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnTitleShownListener mListener;
    private boolean mTitleShown;

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The parent's own scrim handling runs first, whatever the listener then does.
        super.setScrimsShown(shown, animate);
        // The flag starts false, so repeated calls with the same value, and a first call with
        // false, send nothing.
        if (mTitleShown == shown) {
            return;
        }
        mTitleShown = shown;
        if (mListener != null) {
            mListener.onTitleShown(this, shown);
        }
    }

    public boolean isTitleShown() {
        return mTitleShown;
    }

    public void setOnTitleShownListener(OnTitleShownListener listener) {
        mListener = listener;
    }

    public interface OnTitleShownListener {

        void onTitleShown(XCollapsingToolbarLayout layout, boolean shown);
    }
}
