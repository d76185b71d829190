/*
 * Lets the user tick pictures from the device's media store and hands their file paths back to a
 * listener the caller supplies. A caller goes through start, which passes its arguments to
 * LogAspect.weave. openImageSelect opens this screen with the limit in the intent and turns the
 * returned result into onSelected or onCancel. Inside the screen, initData checks the read
 * permission and loadImages fills the adapter off the main thread. onItemClick toggles paths in
 * the shared selected list within the limit, and the floating button returns that list with
 * RESULT_OK.
 */
package com.nortetix.chatapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.aop.LogAspect;
import com.nortetix.chatapp.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aop.Log;
import app.base.BaseActivity;
import app.chat.adapter.ImageSelectAdapter;
import app.ui.glue.ImageSelectAltTask;
import app.ui.glue.ImageSelectCallbackUtil;
import app.ui.glue.ImageSelectOpenTask;
import app.chat.core.action.StatusPageHost;
import app.ui.binding.ImageSelectActivityBinding;
import app.util.BackgroundExecutor;

/**
 *    desc   : 选择图片：列出相册里的图片，点选后按悬浮按钮确定
 */
public final class ImageSelectActivity extends BaseActivity implements StatusPageHost, BaseAdapter.OnItemClickListener {

    /**
     * Intent key for the selection limit. onItemClick falls back to Integer.MAX_VALUE when it is
     * absent, so an intent without it allows any number of pictures.
     */
    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    /**
     * Result key: onClick stores the chosen paths under it and openImageSelect reads them back, so
     * both sides must use this same string.
     */
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";
    /**
     * From Android 13 (API 33) on, reading pictures needs READ_MEDIA_IMAGES, while older releases
     * use READ_EXTERNAL_STORAGE. The one string serves both checkSelfPermission and
     * requestPermissions.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private ImageSelectActivityBinding binding;
    private ImageSelectAdapter adapter;
    /**
     * Paths the user has ticked, in tap order. The same list object is passed to
     * ImageSelectAdapter in initView, so the adapter and onItemClick share one selection state. It
     * is also the list that onClick returns.
     */
    private final ArrayList<String> selected = new ArrayList<>();

    /**
     * 选择一张图片，结果交给监听器；没有选就返回算作取消
     */
    @Log
    public static void start(com.hjq.base.BaseActivity activity, ImageSelectListener listener) {
        // Runs openImageSelectAlt through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{activity, listener});
        // The single-picture overload fixes the limit at 1. It then hands the arguments, the join
        // point, the method name and the parameter types to LogAspect.weave.
        LogAspect.weave(new ImageSelectAltTask(new Object[]{activity, 1, listener, joinPoint}), ImageSelectActivity.class, "start",
                com.hjq.base.BaseActivity.class, ImageSelectListener.class);
    }

    /**
     * 选择图片，最多 maxSelect 张
     */
    @Log
    public static void start(com.hjq.base.BaseActivity activity, int maxSelect, ImageSelectListener listener) {
        JoinPoint joinPoint = Factory.makeJP(START_MAX_JOIN_POINT, null, null, new Object[]{activity, maxSelect, listener});
        LogAspect.weave(new ImageSelectOpenTask(new Object[]{activity, maxSelect, listener, joinPoint}), ImageSelectActivity.class, "start",
                com.hjq.base.BaseActivity.class, int.class, ImageSelectListener.class);
    }

    private static final JoinPoint.StaticPart START_JOIN_POINT;
    private static final JoinPoint.StaticPart START_MAX_JOIN_POINT;
    static {
        // Describes both start overloads once, at class load, so each call only has to add its
        // actual arguments with Factory.makeJP.
        Factory factory = new Factory("ImageSelectActivity.java", ImageSelectActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.ImageSelectActivity", "com.hjq.base.BaseActivity:"
                + "com.nortetix.chatapp.ui.activity.ImageSelectActivity$ImageSelectListener", "activity:listener", "", "void"), 55);
        START_MAX_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.ImageSelectActivity", "com.hjq.base.BaseActivity:int:"
                + "com.nortetix.chatapp.ui.activity.ImageSelectActivity$ImageSelectListener", "activity:maxSelect:listener", "", "void"), 66);
    }

    /**
     * Forwards to the three-argument start with the given limit, so this path reaches the same
     * weave and launch code.
     */
    public static void openImageSelectAlt(com.hjq.base.BaseActivity activity, int maxSelect, ImageSelectListener listener, JoinPoint joinPoint) {
        start(activity, maxSelect, listener);
    }

    public static void openImageSelect(com.hjq.base.BaseActivity activity, int maxSelect, ImageSelectListener listener, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, ImageSelectActivity.class).putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            List<String> images = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            // Only RESULT_OK with a non-empty path list counts as a choice. A back press with no
            // data, a missing extra or an empty list all go to onCancel. For example, finishing
            // without setResult gives RESULT_CANCELED and therefore onCancel.
            if (resultCode == RESULT_OK && images != null && !images.isEmpty()) {
                listener.onSelected(images);
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    public View createContentView() {
        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new ImageSelectAdapter(this, selected);
        adapter.setOnItemClickListener(this);
        binding.imageList.setAdapter(adapter);
        setOnClickListener(binding.floatButton);
    }

    @Override
    public void initData() {
        // With permission already granted, the gallery loads at once. Otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked and only the first result counts. A denial, or an empty
        // result when the request is interrupted, closes the screen, since nothing can be listed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            finish();
        }
    }

    /**
     * 在子线程里查询相册，最新的在前
     */
    private void loadImages() {
        // The media query runs on the shared background executor, and only the finished list is
        // posted back to the UI thread.
        BackgroundExecutor.getInstance().execute(() -> {
            List<String> images = new ArrayList<>();
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                // A null cursor is treated like an empty gallery. Column 0 is DATA, the only
                // column projected.
                while (cursor != null && cursor.moveToNext()) {
                    images.add(cursor.getString(0));
                }
            }
            // The adapter and the status layout are views, so they are touched only inside post.
            // An empty result shows the empty hint instead of a blank list.
            post(() -> {
                adapter.setData(images);
                if (images.isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                }
            });
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.hintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String image = adapter.getItem(position);
        // remove returns true when the tapped path was already ticked, so a second tap unticks it.
        // Otherwise the limit is checked first: with maxSelect 3 and three paths ticked, a fourth
        // tap shows the hint and changes nothing.
        if (!selected.remove(image)) {
            int maxSelect = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, Integer.MAX_VALUE);
            if (selected.size() >= maxSelect) {
                toast(getString(R.string.image_select_max_hint, maxSelect));
                return;
            }
            selected.add(image);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.floatButton) {
            if (selected.isEmpty()) {
                toast(R.string.image_select_empty);
                return;
            }
            // Sends the selected list itself as the result. An empty selection never reaches this
            // line because of the toast above.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, selected));
            finish();
        }
    }

    /**
     * 图片选择监听
     */
    public interface ImageSelectListener {

        /**
         * 选择了图片
         *
         * @param data 图片路径
         */
        void onSelected(List<String> data);

        /**
         * 没有选择就返回了
         */
        default void onCancel() {
            ImageSelectCallbackUtil.ignoreCallback(this);
        }
    }
}
