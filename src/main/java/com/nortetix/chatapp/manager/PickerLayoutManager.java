/*
 * Lays out RecyclerView items in picker style, where the item nearest the center is the selection.
 * A LinearSnapHelper snaps scrolling to the center child, and each layout or scroll pass scales
 * every visible child by its distance from the center, and can fade it as well. When maxItem is
 * non-zero, onMeasure sizes the view to exactly maxItem items and pads both ends so the first and
 * last items can reach the center. When scrolling stops, the snapped position is passed to the
 * listener. Instances come from Builder.
 */
package com.nortetix.chatapp.manager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 主要配合{@link androidx.recyclerview.widget.RecyclerView}使用
 * 实现横向与纵向居中选中。
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    @Nullable
    private PickerScrollListener listener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * When true, each child's alpha is set to the same value as its scale.
     */
    private final boolean alpha;
    private final int orientation;
    /**
     * Number of items the view shows; 0 keeps normal auto-measuring and adds no padding.
     */
    private final int maxItem;
    /**
     * Scale of a child at or beyond half the view size from the center; the centered child stays
     * at 1.
     */
    private final float scale;
    /**
     * Set while attached to a window; onMeasure and the pick callback read it.
     */
    private RecyclerView recyclerView;

    private PickerLayoutManager(Context context, @RecyclerView.Orientation int orientation, boolean reverseLayout, int maxItem, float scale, boolean alpha) {
        super(context, orientation, reverseLayout);
        this.maxItem = maxItem;
        this.orientation = orientation;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false for a non-zero maxItem makes RecyclerView call the onMeasure override
        // below.
        return maxItem == 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs before the scroll is applied, so it uses child positions from before this
        // step.
        scaleItemsHorizontal();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleItemsVertical();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private void scaleItemsHorizontal() {
        float parentCenter = (float) getWidth() / 2;
        float itemScale;
        // 循环遍历结构中的元素
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childLeft = getDecoratedLeft(child);
            float childRight = getDecoratedRight(child);
            float childCenter = (childLeft + childRight) / 2;

            float difference = parentCenter - childCenter;
            // Falls linearly from 1 at the center to scale at half the width away, then stays
            // there. With width 300 and scale 0.6, a child centered at 75 gives 1 - 0.4 * 75 / 150
            // = 0.8.
            itemScale = (-(1 - scale) * Math.min(parentCenter, Math.abs(difference))) / parentCenter + 1f;

            child.setScaleX(itemScale);
            child.setScaleY(itemScale);

            if (alpha) {
                child.setAlpha(itemScale);
            }
        }
    }

    private void scaleItemsVertical() {
        float parentCenter = (float) getHeight() / 2;
        float itemScale;

        // 循环遍历结构中的元素
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childTop = getDecoratedTop(child);
            float childBottom = getDecoratedBottom(child);
            float childCenter = (childTop + childBottom) / 2;

            float difference = parentCenter - childCenter;
            // Same rule along the vertical axis, with half the height as the distance at which
            // scale is reached.
            itemScale = (-(1 - scale) * Math.min(parentCenter, Math.abs(difference))) / parentCenter + 1f;

            child.setScaleX(itemScale);
            child.setScaleY(itemScale);

            if (alpha) {
                child.setAlpha(itemScale);
            }
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Lets children be drawn inside the padding that onMeasure adds, so the end items stay
        // visible when centered.
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Skips the pass when nothing is laid out, and during the pre-layout of item animations.
        if (findFirstVisibleItemPosition() >= 0 && !state.isPreLayout()) {
            if (orientation == RecyclerView.HORIZONTAL) {
                scaleItemsHorizontal();
            } else if (orientation == RecyclerView.VERTICAL) {
                scaleItemsVertical();
            }
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // Default size comes from the spec, the padding and the view's minimum; recyclerView must
        // already be attached here.
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), ViewCompat.getMinimumWidth(recyclerView));
        int height = chooseSize(heightSpec, getPaddingBottom() + getPaddingTop(), ViewCompat.getMinimumHeight(recyclerView));
        if (state.getItemCount() != 0 && maxItem != 0) {
            // Only item 0 is measured, so every item is taken to have that size.
            View view = recycler.getViewForPosition(0);
            measureChild(view, widthSpec, heightSpec);
            if (orientation == RecyclerView.HORIZONTAL) {
                int measuredWidth = view.getMeasuredWidth();
                // The number of items on each side of the center one, rounded down, times the item
                // width. With maxItem 3 and width 100, padding is 100 and the total width is 300,
                // so item 0 sits in the middle slot.
                int padding = ((maxItem - 1) / 2) * measuredWidth;
                recyclerView.setPadding(padding, 0, padding, 0);

                width = measuredWidth * maxItem;
            } else if (orientation == RecyclerView.VERTICAL) {
                int measuredHeight = view.getMeasuredHeight();
                int padding = ((maxItem - 1) / 2) * measuredHeight;
                recyclerView.setPadding(0, padding, 0, padding);

                height = measuredHeight * maxItem;
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Receives the RecyclerView and the adapter position that ended up snapped to the center.
     */
    public interface PickerScrollListener {
        void onPicked(@NonNull RecyclerView view, int pos);
    }

    /*
     * 获取位置
     */
    public int getCurrentPosition() {
        View child = snapHelper.findSnapView(this);
        // Falls back to 0 when the snap helper finds no view, as with an empty list.
        return (child == null) ? 0 : getPosition(child);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports only once scrolling has stopped.
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (listener == null) {
            return;
        }
        listener.onPicked(recyclerView, getCurrentPosition());
    }

    public void setListener(@Nullable PickerScrollListener listener) {
        this.listener = listener;
    }

    public static final class Builder {
        private final Context context;
        @RecyclerView.Orientation
        private int orientation = RecyclerView.VERTICAL;
        private boolean reverseLayout;
        private int maxItem = 3;
        private PickerScrollListener listener;
        private float scale = 0.6f;
        private boolean alpha = true;

        public Builder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(context, orientation, reverseLayout, maxItem, scale, alpha);
            pickerLayoutManager.setListener(listener);
            return pickerLayoutManager;
        }

        public void attachTo(RecyclerView recyclerView) {
            // Builds a new manager and installs it; only options set before this call take effect.
            recyclerView.setLayoutManager(build());
        }

        public Builder setAlpha(boolean alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setMaxItem(int maxItem) {
            this.maxItem = maxItem;
            return this;
        }

        public Builder setListener(PickerScrollListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }
    }
}
