/*
 * Lets the user pick videos from the media store and returns them, with path, duration and size,
 * to a listener the caller supplies. start passes its arguments to LogAspect.weave, and
 * startAroundBody0 launches this screen with the limit and maps the result to onSelected or
 * onCancel. Inside the screen, initData checks the read permission and loadVideos fills a
 * two-column grid off the main thread. onItemClick toggles SelectedVideo entries within the limit,
 * and the floating button returns the selection as a serializable extra.
 */
package com.nortetix.chatapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.aop.LogAspect;
import com.nortetix.chatapp.widget.StatusLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aop.Log;
import app.base.BaseActivity;
import app.chat.core.action.StatusPageHost;
import app.glide.api.GlideApp;
import app.ui.binding.VideoSelectActivityBinding;
import app.ui.binding.VideoSelectItemBinding;
import app.ui.glue.VideoSelectCancelHelper;
import app.ui.glue.VideoSelectSecondTask;
import app.ui.glue.VideoSelectTask;
import app.util.BackgroundExecutor;

/**
 *    desc   : 选择视频：列出相册里的视频，点选后按悬浮按钮确定
 */
public final class VideoSelectActivity extends BaseActivity implements StatusPageHost, BaseAdapter.OnItemClickListener {

    /**
     * Selection limit extra. Without it, onItemClick allows only one video.
     */
    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    /**
     * Result key: onClick writes the selected list as a Serializable, and startAroundBody0 casts
     * it back to List<SelectedVideo>.
     */
    private static final String INTENT_KEY_OUT_VIDEO_LIST = "videoList";
    /**
     * Android 13 (API 33) and later use READ_MEDIA_VIDEO; older releases use
     * READ_EXTERNAL_STORAGE.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    private VideoSelectActivityBinding binding;
    private VideoAdapter adapter;
    /**
     * Ticked videos in tap order. Lookups go through SelectedVideo.equals, so an entry matches by
     * path alone. VideoHolder reads this list to set each check box.
     */
    private final ArrayList<SelectedVideo> selected = new ArrayList<>();

    /**
     * 选择一个视频
     */
    @Log
    public static void start(com.hjq.base.BaseActivity activity, SelectListener listener) {
        // Runs startAroundBody1 through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{activity, listener});
        // The single-video overload passes a fixed limit of 1 along with the listener and the join
        // point.
        LogAspect.weave(new VideoSelectSecondTask(new Object[]{activity, 1, listener, joinPoint}), VideoSelectActivity.class, "start",
                com.hjq.base.BaseActivity.class, SelectListener.class);
    }

    /**
     * 选择视频，最多 maxSelect 个
     */
    @Log
    public static void start(com.hjq.base.BaseActivity activity, int maxSelect, SelectListener listener) {
        JoinPoint joinPoint = Factory.makeJP(START_MAX_JOIN_POINT, null, null, new Object[]{activity, maxSelect, listener});
        LogAspect.weave(new VideoSelectTask(new Object[]{activity, maxSelect, listener, joinPoint}), VideoSelectActivity.class, "start",
                com.hjq.base.BaseActivity.class, int.class, SelectListener.class);
    }

    private static final JoinPoint.StaticPart START_JOIN_POINT;
    private static final JoinPoint.StaticPart START_MAX_JOIN_POINT;
    static {
        Factory factory = new Factory("VideoSelectActivity.java", VideoSelectActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.VideoSelectActivity", "com.hjq.base.BaseActivity:"
                + "com.nortetix.chatapp.ui.activity.VideoSelectActivity$SelectListener", "activity:listener", "", "void"), 61);
        START_MAX_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.VideoSelectActivity", "com.hjq.base.BaseActivity:int:"
                + "com.nortetix.chatapp.ui.activity.VideoSelectActivity$SelectListener", "activity:maxSelect:listener", "", "void"), 72);
    }

    /**
     * Forwards to the three-argument start with the given limit.
     */
    public static void startAroundBody1(com.hjq.base.BaseActivity activity, int maxSelect, SelectListener listener, JoinPoint joinPoint) {
        start(activity, maxSelect, listener);
    }

    @SuppressWarnings("unchecked")
    public static void startAroundBody0(com.hjq.base.BaseActivity activity, int maxSelect, SelectListener listener, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, VideoSelectActivity.class).putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            // The unchecked cast matches what onClick stores, an ArrayList of SelectedVideo. data
            // is null when the screen closes without setResult.
            List<SelectedVideo> videos = data == null ? null : (List<SelectedVideo>) data.getSerializableExtra(INTENT_KEY_OUT_VIDEO_LIST);
            // Only RESULT_OK with at least one video calls onSelected. A cancel, a missing extra
            // or an empty list calls onCancel.
            if (resultCode == RESULT_OK && videos != null && !videos.isEmpty()) {
                listener.onSelected(videos);
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    public View createContentView() {
        binding = VideoSelectActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new VideoAdapter();
        adapter.setOnItemClickListener(this);
        binding.rvVideoSelectList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvVideoSelectList.setAdapter(adapter);
        setOnClickListener(binding.fabVideoSelectFloating);
    }

    @Override
    public void initData() {
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode is ignored and only the first result is read. A denial or an empty result
        // closes the screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else {
            finish();
        }
    }

    /**
     * 在子线程里查询相册里的视频，最新的在前
     */
    private void loadVideos() {
        // The query runs on the background executor. Only the finished list is posted back,
        // because the adapter and the status views belong to the UI thread.
        BackgroundExecutor.getInstance().execute(() -> {
            List<SelectedVideo> videos = new ArrayList<>();
            try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE},
                    null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
                // A null cursor yields an empty list. Column indexes follow the projection: 0 is
                // the path, 1 the duration and 2 the size.
                while (cursor != null && cursor.moveToNext()) {
                    videos.add(new SelectedVideo(cursor.getString(0), cursor.getLong(1), cursor.getLong(2)));
                }
            }
            post(() -> {
                adapter.setData(videos);
                if (videos.isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                }
            });
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.hlVideoSelectHint;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        SelectedVideo video = adapter.getItem(position);
        // remove succeeds when a video with the same path is already ticked, so the tap unticks
        // it. Otherwise a new pick is refused once the limit is reached. With the default of 1 and
        // one video ticked, tapping a second video shows the hint until the first is unticked.
        if (!selected.remove(video)) {
            int maxSelect = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1);
            if (selected.size() >= maxSelect) {
                toast(getString(R.string.video_select_max_hint, maxSelect));
                return;
            }
            selected.add(video);
        }
        // Redraws only that cell, whose onBindView sets the check box from selected.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.fabVideoSelectFloating) {
            if (selected.isEmpty()) {
                toast(R.string.video_select_empty);
                return;
            }
            // putExtra takes the Serializable overload, since ArrayList and SelectedVideo are both
            // serializable. An empty selection has already returned above with a toast.
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_VIDEO_LIST, selected));
            finish();
        }
    }

    private final class VideoAdapter extends AppAdapter<SelectedVideo> {

        VideoAdapter() {
            super(VideoSelectActivity.this);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(VideoSelectItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        private final class VideoHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final VideoSelectItemBinding itemBinding;

            VideoHolder(VideoSelectItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            @Override
            public void onBindView(int position) {
                SelectedVideo video = getItem(position);
                GlideApp.withActivity(VideoSelectActivity.this).load(video.getPath()).into(itemBinding.selectImage);
                // The checked state comes from selected and is matched by path, so rebinding after
                // notifyItemChanged reflects the tap.
                itemBinding.selectCheckBox.setChecked(selected.contains(video));
                // duration is in milliseconds, and dividing by 1000 gives the seconds that
                // formatElapsedTime expects. For example, 125000 ms becomes 125 s and shows as
                // 02:05.
                itemBinding.durationText.setText(DateUtils.formatElapsedTime(video.duration / 1000));
                // The size is in bytes and is shown in a readable unit.
                itemBinding.sizeText.setText(Formatter.formatFileSize(VideoSelectActivity.this, video.size));
            }
        }
    }

    /**
     * 选中的视频
     */
    public static final class SelectedVideo implements Serializable {

        /**
         * File path from the DATA column; it alone decides equality.
         */
        private final String path;
        /**
         * Length in milliseconds, from the DURATION column.
         */
        private final long duration;
        private final long size;

        SelectedVideo(String path, long duration, long size) {
            this.path = path;
            this.duration = duration;
            this.size = size;
        }

        public String getPath() {
            return path;
        }

        @Override
        public boolean equals(Object other) {
            // Only the path is compared, so two entries for the same file with different duration
            // or size count as equal. hashCode uses the same path so the two stay consistent.
            return other instanceof SelectedVideo && path.equals(((SelectedVideo) other).path);
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }
    }

    /**
     * 视频选择监听
     */
    public interface SelectListener {

        void onSelected(List<SelectedVideo> data);

        default void onCancel() {
            VideoSelectCancelHelper.cancelSelection(this);
        }
    }
}
