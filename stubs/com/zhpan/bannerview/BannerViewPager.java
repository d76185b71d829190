/*
 * Stand-in for the BannerViewPager library, which no registry here serves: pages swiped
 * sideways (a ViewPager2), with a row of dots under them that marks the page shown.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The real library turns pages by itself and loops from the last page back to the first by
 * default. This stub shows the pages once, in order, and moves only on a swipe. Its dots always
 * use the two colors drawn below.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private final ViewPager2 mPager;
    private final Indicator mIndicator;
    private final List<T> mData = new ArrayList<>();
    private BaseBannerAdapter<T, VH> mAdapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new Indicator(context);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, BannerUtils.dp2px(12), Gravity.BOTTOM));
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.invalidate();
            }
        });
    }

    /** Widths of a dot and of the dot of the page shown, in px. */
    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        return this;
    }

    public void create() {
        mPager.setAdapter(new RecyclerView.Adapter<VH>() {
            @NonNull
            @Override
            public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = LayoutInflater.from(parent.getContext()).inflate(mAdapter.getLayoutId(viewType), parent, false);
                return mAdapter.createViewHolder(page, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull VH holder, int position) {
                mAdapter.onBind(holder, mData.get(position), position, mData.size());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }

    public void refreshData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        if (mPager.getAdapter() != null) {
            mPager.getAdapter().notifyDataSetChanged();
        }
        mIndicator.invalidate();
    }

    private final class Indicator extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int normalWidth = BannerUtils.dp2px(5);
        int checkedWidth = normalWidth;
        int gap = normalWidth;

        Indicator(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = mData.size();
            if (count < 2) {
                return;
            }
            int width = (count - 1) * (normalWidth + gap) + checkedWidth;
            float x = (getWidth() - width) / 2f;
            float height = normalWidth / 2f;
            float top = (getHeight() - height) / 2f;
            for (int i = 0; i < count; i++) {
                boolean checked = i == mPager.getCurrentItem();
                mPaint.setColor(checked ? Color.parseColor("#FFEB1B1A") : Color.parseColor("#FFCCCCCC"));
                int dot = checked ? checkedWidth : normalWidth;
                canvas.drawRoundRect(x, top, x + dot, top + height, height / 2, height / 2, mPaint);
                x += dot + gap;
            }
        }
    }
}
