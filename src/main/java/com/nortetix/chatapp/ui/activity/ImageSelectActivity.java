package com.nortetix.chatapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.chat.core.action.StatusPageHost;
import app.glide.api.GlideApp;
import app.ui.binding.ImageSelectActivityBinding;
import app.util.BackgroundExecutor;

/**
 *    desc   : 选择图片：列出相册里的图片，点选后按悬浮按钮确定
 */
public final class ImageSelectActivity extends BaseActivity implements StatusPageHost, BaseAdapter.OnItemClickListener {

    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";
    private static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private ImageSelectActivityBinding binding;
    private ImageAdapter adapter;
    private final ArrayList<String> selected = new ArrayList<>();

    /**
     * 选择图片，结果交给监听器；没有选就返回算作取消
     */
    public static void start(com.hjq.base.BaseActivity activity, ImageSelectListener listener) {
        activity.startActivityForResult(new Intent(activity, ImageSelectActivity.class), (resultCode, data) -> {
            List<String> images = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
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
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        binding.imageList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageList.setAdapter(adapter);
        setOnClickListener(binding.floatButton);
    }

    @Override
    public void initData() {
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        BackgroundExecutor.getInstance().execute(() -> {
            List<String> images = new ArrayList<>();
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    images.add(cursor.getString(0));
                }
            }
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
        if (!selected.remove(image)) {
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
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, selected));
            finish();
        }
    }

    private final class ImageAdapter extends AppAdapter<String> {

        ImageAdapter() {
            super(ImageSelectActivity.this);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder();
        }

        private final class ImageHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final ImageView imageView = findViewById(R.id.iv_image_select_image);
            private final CheckBox checkBox = findViewById(R.id.iv_image_select_check);

            ImageHolder() {
                super(R.layout.image_select_item);
            }

            @Override
            public void onBindView(int position) {
                String image = getItem(position);
                GlideApp.withActivity(ImageSelectActivity.this).load(image).into(imageView);
                checkBox.setChecked(selected.contains(image));
            }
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
        default void onCancel() {}
    }
}
