/*
 * Builds a post from text, up to nine pictures and an optional city, then sends it. The picture
 * list ends with an empty NinePicBean as an add slot while fewer than nine pictures are held.
 * Tapping the slot opens image selection, tapping a picture previews it, and a long press shows
 * check boxes and the delete bar. On share, picture paths become files that are uploaded first,
 * and publishEmo then sends the returned URL string with the text and city. Success posts
 * "publish_emo_success" on EventBus and closes the screen. The city comes from the location
 * permission request, then LocationHelper, then Geocoder.
 */
package com.nortetix.chatapp.ui.activity;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.PublishEmoApi;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.http.model.NinePicBean;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.PublishEmoActivityBinding;
import app.chat.main.permission.PermissionCallback;
import app.chat.adapter.PictureAdapter;
import app.ui.glue.PublishEmoImageListener;
import app.ui.glue.PublishEmoItemClickListener;
import app.util2.LocationHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PublishEmoActivity extends BaseActivity {

    private PictureAdapter adapter;
    /**
     * Seeded in initData with one bean whose URL is null. A null URL marks the add slot, and every
     * check here that tells pictures from the slot tests getUrl() against null.
     */
    private List<NinePicBean> picList = new ArrayList<>();

    private PublishEmoActivityBinding binding;

    @Override
    public View createContentView() {
        binding = PublishEmoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tv_share, R.id.tv_cancel, R.id.tv_delete, R.id.tvCity, R.id.ivCancel);

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only displays the length against 150, so 12 characters show
                // "12/150". This watcher does not cut longer text.
                binding.countText.setText(s.length() + "/150");
                // Any text enables sharing. The button is turned off only when the text is emptied
                // while the list holds just the add slot. One picture plus the slot is size 2, so
                // a post with pictures and no text stays shareable.
                if (s.length() > 0) {
                    binding.shareText.setEnabled(true);
                } else if (s.length() == 0 && adapter.getData().size() == 1) {
                    binding.shareText.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The slot is added before the adapter is built so the first grid shows one tappable empty
        // cell.
        picList.add(new NinePicBean());
        adapter = new PictureAdapter(this);
        adapter.setOnItemLongClickListener(new PublishEmoItemClickListener(this));
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> onPicClick(recyclerView, itemView, position));
        adapter.setOnChildClickListener(R.id.flCheck, (recyclerView, itemView, position) -> onCheckToggled(recyclerView, itemView, position));
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(picList);
    }



    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share) {
            List<File> files = new ArrayList<>();
            // Only beans with a URL become files, which skips the add slot. Each URL is treated as
            // a local file path.
            for (NinePicBean bean : adapter.getData()) {
                if (bean.getUrl() != null) {
                    File file = new File(bean.getUrl());
                    files.add(file);
                }
            }
            // Blocks a second submit while the request runs. A failed upload or publish makes the
            // button clickable again.
            binding.shareText.setClickable(false);
            // With no pictures the post goes out at once with null URLs. Otherwise publishing
            // waits for the upload to return server URLs.
            if (files.size() == 0) {
                publishEmo(null);
            } else {
                uploadImages(files);
            }
        } else if (v.getId() == R.id.tv_cancel) {
            binding.bottomLayout.setVisibility(View.GONE);
            adapter.setCheckShow(false);
        } else if (v.getId() == R.id.tv_delete) {
            // Removing shifts later items left, so i steps back to check the same index again.
            // With [A selected, B selected, slot], A goes at i=0, i returns to 0, and B, now at
            // index 0, is removed too.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelected()) {
                    adapter.getData().remove(adapter.getData().get(i));
                    i--;
                }
            }
            adapter.notifyDataSetChanged();
            // put the empty add slot back at the end
            if (adapter.getData().get(adapter.getData().size() - 1).getUrl() != null) {
                // The slot is missing only after the list reached nine pictures and addPickedImage
                // dropped it. Deleting one of those nine leaves a picture last, so a fresh slot is
                // appended.
                adapter.addItem(new NinePicBean());
            }
        } else if (v.getId() == R.id.tvCity) {
            // Both location permissions are asked for together, and locating starts only when all
            // are granted.
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(new LocationGrantCallback(this));

        } else if (v.getId() == R.id.ivCancel) {
            // Clearing the text means publishEmo sends an empty city.
            binding.cityText.setText("");
            binding.cancelView.setVisibility(View.GONE);
        }
    }

     /**
      * Static and holding the activity in a field. Because it is nested in the same class, it can
      * still call the private showLocation.
      */
     private static class LocationGrantCallback extends PermissionCallback {

        private final PublishEmoActivity activity;

        public LocationGrantCallback(PublishEmoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            // When only part is granted, a toast reports it and no location is requested.
            if (all) {
                LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocation(Location location) {
                        activity.showLocation(location);
                    }
                };
                LocationHelper locationHelper = new LocationHelper();
                locationHelper.startLocating(activity, callback);
            } else {
                ToastUtils.show("部分权限未正常授予");
            }
        }
    }

    /**
     * Check boxes and the delete bar appear only for a real picture, not the add slot. Always
     * returns false. It is public, unlike the other item handlers, so code outside this class can
     * reach it.
     */
    public boolean onPicLongPress(RecyclerView recyclerView, View itemView, int position) {
        if (adapter.getItem(position).getUrl() != null) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            adapter.setCheckShow(true);
        }

        return false;
    }


    /**
     * The add slot opens image selection with a listener bound to this activity. A picture opens
     * the preview with its path.
     */
    private void onPicClick(RecyclerView recyclerView, View itemView, int position) {
        if (adapter.getItem(position).getUrl() == null) {
            ImageSelectActivity.start(this, new PublishEmoImageListener(this));
        } else {
            ImagePreviewActivity.start(PublishEmoActivity.this, adapter.getItem(position).getUrl());
        }
    }

    /**
     * Precondition: photoList holds at least one path, and only the first is used.
     */
    public void addPickedImage(List<String> photoList) {
        NinePicBean picBean = new NinePicBean();
        picBean.setUrl(photoList.get(0));
        // insert before the trailing add slot, at most nine entries
        adapter.getData().add(adapter.getItemCount() - 1, picBean);

        // Example: eight pictures plus the slot make nine items. Inserting gives ten with the slot
        // at index 9, which is removed, leaving nine pictures and no slot.
        if (adapter.getData().size() > 9) {
            adapter.getData().remove(9);
        }
        adapter.notifyDataSetChanged();
        // A picture alone is enough to share, even with no text.
        binding.shareText.setEnabled(true);
    }

    private void onCheckToggled(RecyclerView recyclerView, View itemView, int position) {
        // Flips the tapped item's selection, then redraws the whole list rather than one cell.
        adapter.getItem(position).setSelected(!adapter.getItem(position).isSelected());
        adapter.notifyDataSetChanged();
    }

    /**
     * picUrls is null without pictures, or else the string the upload returned. City and content
     * are read at send time, so edits made during an upload are included.
     */
    private void publishEmo(String picUrls) {
        EasyHttp.post(this)
                .api(new PublishEmoApi().setCity(binding.cityText.getText().toString())
                        .setContent(binding.contentEdit.getText().toString())
                        .setUrls(picUrls))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        // The event is posted on the default EventBus before the toast and finish,
                        // so listeners hear of the new post as the screen closes.
                        EventBus.getDefault().post(MessageEvent.create("publish_emo_success"));
                        toast("发表成功");
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        binding.shareText.setClickable(true);
                    }
                });
    }

    /**
     * A null location is ignored. Geocoder is asked for at most one address. An IOException is
     * printed and leaves addressList null, so neither the city nor the cancel view changes.
     */
    private void showLocation(Location location) {
        if (location != null) {
            Geocoder gc = new Geocoder(this);
            List<Address> addressList = null;
            try {
                addressList = gc.getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addressList != null && addressList.size() > 0) {
                Gson gson = new Gson();
                String jsonStr = gson.toJson(addressList);
                Timber.i("setLocation: " + jsonStr);
                // Each address overwrites the city text, so the last one wins. With a limit of
                // one, that is the single result.
                for (int i = 0; i < addressList.size(); i++) {
                    Address address = addressList.get(i);
                    String locality = address.getLocality();
                    binding.cityText.setText(locality);
                }
                // Showing the cancel view lets ivCancel clear the city again.
                binding.cancelView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pictures are uploaded first, and publishing happens only after the upload succeeds. A failed
     * upload makes the share button clickable again.
     */
    private void uploadImages(List<File> files) {
        EasyHttp.post(this)
                .api(new UpdateImageApi().setFiles(files, true))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        // The upload's URLs arrive as one string and are passed on unchanged.
                        String picUrls = result.getData().getUrls();
                        publishEmo(picUrls);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        binding.shareText.setClickable(true);
                    }
                });
    }

}
