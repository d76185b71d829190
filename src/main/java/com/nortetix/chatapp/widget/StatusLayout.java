/*
 * Shows an icon, a hint and an optional retry button over the layout's content, inflating that
 * status view only on the first show. Later calls reuse the same views and replace the retry
 * listener. hide only makes the status view GONE. Before the first show, hide does nothing and
 * isShow returns false.
 */
package com.nortetix.chatapp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.ui.binding.WidgetStatusLayoutBinding;

/**
 *    desc   : 状态布局：盖在内容上显示加载中、空数据或出错，点重试可再次加载
 */
public final class StatusLayout extends FrameLayout {

    private WidgetStatusLayoutBinding binding;
    private OnRetryListener listener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示状态，布局在第一次显示时才创建
     */
    public void show(@DrawableRes int icon, CharSequence hint, OnRetryListener retryListener) {
        // A resource id of 0 becomes a null drawable, which clears the icon.
        show(icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon), hint, retryListener);
    }

    public void show(Drawable icon, CharSequence hint, OnRetryListener retryListener) {
        if (binding == null) {
            binding = WidgetStatusLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
            // The click reads the listener field when it happens, so a listener passed to a later
            // show takes effect without registering again.
            binding.retryButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRetry(this);
                }
            });
        }
        listener = retryListener;
        binding.iconView.setImageDrawable(icon);
        binding.textView.setText(hint);
        // With no listener, the retry button is hidden.
        binding.retryButton.setVisibility(retryListener == null ? GONE : VISIBLE);
        binding.getRoot().setVisibility(VISIBLE);
    }

    /**
     * 隐藏状态，显示内容
     */
    public void hide() {
        if (binding != null) {
            binding.getRoot().setVisibility(GONE);
        }
    }

    public boolean isShow() {
        return binding != null && binding.getRoot().getVisibility() == VISIBLE;
    }

    /**
     * 重试监听
     */
    public interface OnRetryListener {

        void onRetry(StatusLayout layout);
    }
}
