/*
 * A dialog base that lets many show, cancel and dismiss listeners attach, plus a generic fluent
 * builder for it. The constructor takes the platform's single listener slot for each event and
 * forwards every event to its own lists. The builder collects a content view, window settings and
 * listeners, and create() applies them all to a new BaseDialog. getDialog() creates the dialog
 * once and caches it, and show() and dismiss() work on that cached instance. setContentView must
 * come before any view lookup, and builder changes made after getDialog first runs never reach the
 * cached dialog.
 */
package com.hjq.base;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : Dialog 技术基类
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Listeners run in the order they were added. The constructor fills the platform slots through
     * super, so calling the inherited setOn...Listener methods later would replace the forwarders
     * and these lists would no longer be called.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Listeners are copied before they run, so one may remove itself while it is called.
        super.setOnShowListener(dialog -> {
            for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                // Each listener receives this BaseDialog rather than the platform's
                // DialogInterface argument.
                listener.onShow(this);
            }
        });
        // Cancel comes from the back key or an outside touch while the dialog is cancelable. The
        // platform then dismisses the dialog as well, so the dismiss listeners also run.
        super.setOnCancelListener(dialog -> {
            for (OnCancelListener listener : new ArrayList<>(mCancelListeners)) {
                listener.onCancel(this);
            }
        });
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(this);
            }
        });
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice.
     */
    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    /**
     * Removes only the first equal entry. Show and cancel listeners have no remove method.
     */
    public void removeOnDismissListener(OnDismissListener listener) {
        mDismissListeners.remove(listener);
    }

    /**
     * Builds the dialog around a content view that exists from setContentView on, so its views
     * can be looked up and filled before the dialog is first shown.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        /**
         * Stays null until getDialog or show first runs, and dismiss does nothing while it is
         * null.
         */
        private BaseDialog mDialog;
        /**
         * Stays null until setContentView is called. Every lookup helper dereferences it and
         * throws NullPointerException before then.
         */
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        /**
         * 0 means no override: create takes the width from the content view's layout params, or
         * uses wrap_content when it has none.
         */
        private int mWidth = 0;
        /**
         * 0 keeps the theme's window animation.
         */
        private int mAnimStyle;
        /**
         * Controls both back-key cancel and outside-touch cancel.
         */
        private boolean mCancelable = true;
        private boolean mDimEnabled = true;
        private final List<OnCreateListener> mCreateListeners = new ArrayList<>();
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
        /**
         * Only one key listener is kept; a later call replaces the earlier one.
         */
        private OnKeyListener mKeyListener;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // A parent gives the inflated root its layout params, and so the dialog its size.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        /**
         * The view is used as given. If it has no layout params, create falls back to wrap_content
         * for both window sides.
         */
        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        /**
         * 窗口宽度，如 MATCH_PARENT (-1)
         */
        public B setWidth(int width) {
            mWidth = width;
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

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        /** Loads the picture at this address into the ImageView with this id. */
        public B setImageUrl(@IdRes int viewId, String url) {
            // The view found for the id must be an ImageView, otherwise the cast throws.
            app.glide.api.GlideApp.withContext(mContext).load(url).into((android.widget.ImageView) findViewById(viewId));
            return (B) this;
        }

        /**
         * The content view must already be set, and the id must name a TextView inside it.
         */
        public B setText(@IdRes int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public <V extends View> B setOnClickListener(@IdRes int viewId, @NonNull OnClickListener<V> listener) {
            // The dialog is fetched when the click happens, so it is the cached instance. The V
            // cast is unchecked, so a wrong type argument fails inside the listener.
            findViewById(viewId).setOnClickListener(view -> listener.onClick(getDialog(), (V) view));
            return (B) this;
        }

        /**
         * Clicks go to this builder's onClick, which does nothing here, so subclasses override it.
         * These overloads return void and cannot be chained.
         */
        public void setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
        }

        public void setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {}

        /**
         * Searches only the content view. The generic return type is unchecked, so the caller's
         * assignment decides the cast.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * 对话框所在的 Activity
         */
        public android.app.Activity getActivity() {
            Context context = mContext;
            // Unwraps wrapper contexts, for example a theme wrapper around an Activity, until it
            // reaches an Activity. mContext must be an Activity or wrap one for the cast to
            // succeed.
            while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            return (android.app.Activity) context;
        }

        public void startActivity(android.content.Intent intent) {
            mContext.startActivity(intent);
        }

        /**
         * 是否让窗口后面变暗
         */
        public B setBackgroundDimEnabled(boolean enabled) {
            mDimEnabled = enabled;
            return (B) this;
        }

        public void postDelayed(Runnable runnable, long delayMillis) {
            // Runs on the content view's handler, so setContentView must have been called first.
            mContentView.postDelayed(runnable, delayMillis);
        }

        public void showKeyboard(View view) {
            view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class)
                    .showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }

        public void hideKeyboard(View view) {
            view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class)
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        /**
         * 对话框关闭时回调
         */
        public B addOnDismissListener(OnDismissListener listener) {
            // Builder lists are copied into the dialog in add order when create runs.
            mDismissListeners.add(listener);
            return (B) this;
        }

        public B addOnCreateListener(OnCreateListener listener) {
            mCreateListeners.add(listener);
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnCancelListener(OnCancelListener listener) {
            mCancelListeners.add(listener);
            return (B) this;
        }

        public B setOnKeyListener(OnKeyListener listener) {
            mKeyListener = listener;
            return (B) this;
        }

        /**
         * Each call builds a new dialog around the same content view. A view can have only one
         * parent, so calling it again while the view is still attached to an earlier dialog fails;
         * getDialog avoids this.
         */
        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mContext, R.style.BaseDialogTheme);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            // The same flag drives outside-touch cancel.
            dialog.setCanceledOnTouchOutside(mCancelable);
            mShowListeners.forEach(dialog::addOnShowListener);
            mCancelListeners.forEach(dialog::addOnCancelListener);
            mDismissListeners.forEach(dialog::addOnDismissListener);
            if (mKeyListener != null) {
                // Adapts the platform callback: the key code is dropped because the event carries
                // it, and the listener's return value tells the platform whether the key was
                // consumed.
                dialog.setOnKeyListener((dialogInterface, keyCode, event) -> mKeyListener.onKey(dialog, event));
            }
            Window window = dialog.getWindow();
            if (window != null) {
                ViewGroup.LayoutParams params = mContentView.getLayoutParams();
                // Width comes from mWidth when it is nonzero, otherwise from the layout params'
                // width. Height always comes from the params. With null params, both sides are
                // wrap_content; for example, setWidth(600) with no params gives a 600 px wide,
                // wrap-height window.
                window.setLayout(mWidth != 0 ? mWidth : params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width,
                        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
                window.setGravity(mGravity);
                if (mAnimStyle != 0) {
                    window.setWindowAnimations(mAnimStyle);
                }
                if (!mDimEnabled) {
                    // Clearing this flag stops the content behind the dialog from being dimmed.
                    window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            // Create listeners run last, after every setting is applied, and they run again on
            // each create() call.
            for (OnCreateListener listener : mCreateListeners) {
                listener.onCreate(dialog);
            }
            return dialog;
        }

        public BaseDialog getDialog() {
            // Built lazily once. Later builder changes are not applied to this instance.
            if (mDialog == null) {
                mDialog = create();
            }
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = getDialog();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // The dialog stays cached, so a later show() reuses it.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * 创建、显示、取消和按键监听器
     */
    public interface OnCreateListener {

        void onCreate(BaseDialog dialog);
    }

    public interface OnShowListener {

        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {

        void onCancel(BaseDialog dialog);
    }

    public interface OnKeyListener {

        /**
         * Return true to consume the key.
         */
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    /**
     * 销毁监听器
     */
    public interface OnDismissListener {

        void onDismiss(BaseDialog dialog);
    }

    /**
     * 点击监听器
     */
    public interface OnClickListener<V extends View> {

        /**
         * V is the clicked view's type, cast without a check when the click is delivered.
         */
        void onClick(BaseDialog dialog, V view);
    }
}
