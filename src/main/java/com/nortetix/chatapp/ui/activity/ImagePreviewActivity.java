/*
 * Shows a list of image URLs as swipeable full pages, starting at a chosen index. The single-URL
 * start wraps one URL, the list start hands off through LogAspect.weave, and startPreview puts the
 * list and index in the intent. The pager's adapter builds each page from ImagePreviewAdapter's
 * view holders, and initData loads the list, sets the indicator and jumps to the index.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.hjq.base.BaseAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.nortetix.chatapp.aop.LogAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aop.Log;
import app.base.BaseActivity;
import app.chat.adapter.ImagePreviewAdapter;
import app.ui.binding.ImagePreviewActivityBinding;
import app.ui.glue.ImagePreviewTask;

/**
 *    desc   : 查看大图，左右滑动切换
 */
public final class ImagePreviewActivity extends BaseActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    private static final JoinPoint.StaticPart START_JOIN_POINT;
    static {
        Factory factory = new Factory("ImagePreviewActivity.java", ImagePreviewActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.ImagePreviewActivity", "android.content.Context:java.util.List:int",
                "context:urls:index", "", "void"), 54);
    }

    private ImagePreviewActivityBinding binding;
    private ImagePreviewAdapter adapter;

    /**
     * Single image: a one-item list at index 0.
     */
    public static void start(Context context, String url) {
        start(context, Collections.singletonList(url), 0);
    }

    @Log
    public static void start(Context context, List<String> urls, int index) {
        // Runs startPreview through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{context, urls, index});
        LogAspect.weave(new ImagePreviewTask(new Object[]{context, urls, index, joinPoint}), ImagePreviewActivity.class,
                "start", Context.class, List.class, int.class);
    }

    public static void startPreview(Context context, List<String> urls, int index, JoinPoint joinPoint) {
        // The list is copied into an ArrayList because the intent extra needs that type, so any
        // List works as input.
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<>(urls))
                .putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        // Outside an activity the start needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        binding = ImagePreviewActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new ImagePreviewAdapter(this);
        // Wraps a RecyclerView-style adapter for a ViewPager: each page gets a new view holder of
        // type 0, with no recycling, and the page view itself is the key the pager tracks.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity is enough because instantiateItem returns the page view as its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseAdapter<?>.ViewHolder holder = adapter.createViewHolder(container, 0);
                adapter.bindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view is all the cleanup; the holder is not kept for reuse.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initData() {
        List<String> urls = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        int index = getIntent().getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0);
        adapter.setData(urls);
        // The pager adapter was set in initView before any data, so it must be told the count
        // changed before the indicator and current item are set.
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.indicator.setViewPager(binding.viewPager);
        // The dot indicator shows only for two or more images, e.g. 3 URLs show dots while 1 hides
        // them.
        binding.indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        binding.indicatorText.setVisibility(View.GONE);
        // ViewPager clamps the index into range, so 5 with 3 images opens the last one.
        binding.viewPager.setCurrentItem(index);
    }
}
