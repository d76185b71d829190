/*
 * A PopupWindow with listener lists and a fluent builder that mirrors the dialog builder. The
 * builder stores a content view, gravity, animation and listeners. create() applies these along
 * with fixed settings: wrap-content size, focusable, outside-touchable and a transparent
 * background. getPopupWindow caches a single instance, and showAsDropDown(View) shows it under the
 * anchor. Show listeners fire only from the overridden showAsDropDown, so showAtLocation does not
 * notify them.
 */
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : PopupWindow 技术基类
 */
public class BasePopupWindow extends PopupWindow {

    /**
     * Called only after the four-argument showAsDropDown, never from showAtLocation.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BasePopupWindow(Context context) {
        super(context);
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
        // The forwarder is installed again on every add, which has no further effect because it
        // reads the list at dismiss time. Until the first add, this class sets no platform dismiss
        // listener. Calling the inherited setOnDismissListener would replace the forwarder.
        setOnDismissListener(() -> {
            for (OnDismissListener dismissListener : new ArrayList<>(mDismissListeners)) {
                dismissListener.onDismiss(this);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(anchor, xOff, yOff, gravity);
        // Runs after super, so the popup is already showing when listeners are called. The copy
        // lets a listener remove itself.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    /**
     * Builds the popup around a content view that exists from setContentView on.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        /**
         * Passed unchanged as the drop-down gravity, with zero offsets.
         */
        private int mGravity = Gravity.NO_GRAVITY;
        private int mAnimStyle;
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        public Context getContext() {
            return mContext;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        /**
         * Not cached, unlike getPopupWindow; each call builds a new popup.
         */
        public BasePopupWindow create() {
            BasePopupWindow popup = new BasePopupWindow(mContext);
            popup.setContentView(mContentView);
            // Size is always wrap-content, whatever layout params the content view carries.
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A focusable popup takes key focus, so the back key dismisses it. Outside touches
            // dismiss it too.
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            // The background drawable draws nothing, so only the content view's own background
            // shows.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mAnimStyle != 0) {
                popup.setAnimationStyle(mAnimStyle);
            }
            mShowListeners.forEach(popup::addOnShowListener);
            mDismissListeners.forEach(popup::addOnDismissListener);
            return popup;
        }

        public BasePopupWindow getPopupWindow() {
            // Built lazily once, so later builder changes do not reach it.
            if (mPopupWindow == null) {
                mPopupWindow = create();
            }
            return mPopupWindow;
        }

        /**
         * 显示在控件下方
         */
        public BasePopupWindow showAsDropDown(View anchor) {
            BasePopupWindow popup = getPopupWindow();
            popup.showAsDropDown(anchor, 0, 0, mGravity);
            return popup;
        }

        public void dismiss() {
            // Does nothing before the popup has been created.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    public interface OnShowListener {

        void onShow(BasePopupWindow popupWindow);
    }

    public interface OnDismissListener {

        void onDismiss(BasePopupWindow popupWindow);
    }
}
