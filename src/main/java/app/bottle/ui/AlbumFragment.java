/*
 * Shows a user's album as two horizontal strips of 85dp thumbnails, one for pictures and one for
 * videos, fetched through AlbumApi by account id. The id arrives in the "imAccid" argument set by
 * newInstance and is read in initView, before initData starts the first loadAlbum. Each successful
 * response rebuilds both strips from scratch. When the id matches the "imAccid" stored in MMKV, an
 * add tile is appended to each strip. The fragment stays subscribed to EventBus from initData
 * until onDestroy, so an "album" message reloads the strips.
 */
package app.bottle.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.AlbumApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.activity.ImagePreviewActivity;
import com.nortetix.chatapp.ui.activity.MyPhotoActivity;
import com.nortetix.chatapp.ui.activity.VideoPlayActivity;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.ui.binding.PersonalAlbumFragmentBinding;
import app.util2.DensityUtils;
import app.base.BaseActivity;
import app.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 *desc   ：个人相册
 */
public final class AlbumFragment extends BaseFragment<BaseActivity> {
    /**
     * View binding created in createView; the loadAlbum callback fills its llPicture and llVideo
     * containers.
     */
    private PersonalAlbumFragmentBinding binding;
    /**
     * Account id whose album is shown; it is also compared with the stored id to decide whether
     * the add tiles appear.
     */
    private String accid;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = PersonalAlbumFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Expects the fragment to come from newInstance; if no arguments Bundle was set,
        // getArguments returns null and this line throws.
        accid = getArguments().getString("imAccid");
    }

    /**
     * Factory that stores the account id under "imAccid", the same key initView reads back.
     */
    public static AlbumFragment newInstance(String accid) {
        Bundle args = new Bundle();
        args.putString("imAccid",accid);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        loadAlbum();
        // Registration lasts until the unregister in onDestroy, so "album" events are handled for
        // the rest of the fragment's life.
        EventBus.getDefault().register(this);
    }

    /**
     * 获取相册
     */
    private void loadAlbum(){
        // Requests the album for accid, which is handed to AlbumApi through setInviteCode.
        EasyHttp.get(this)
                .api(new AlbumApi().setInviteCode(accid))
                .request(new HttpCallback<HttpData<AlbumApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AlbumApi.Bean> result) {
                        // Both strips are emptied before anything is added, so a reload after an
                        // "album" event replaces the old thumbnails instead of appending
                        // duplicates.
                        binding.llPicture.removeAllViews();
                        binding.llVideo.removeAllViews();
                        if (result.getData()!=null){
                            // A null or empty image list adds no picture tiles, but the add tile
                            // further down can still appear.
                            if (result.getData().getImage()!=null&&result.getData().getImage().size()>0){
                                for (int i = 0; i < result.getData().getImage().size(); i++) {
                                    ImageView imageView = new ImageView(getContext());
                                    // The view is added before its layout params are read. addView
                                    // gives it the LinearLayout's default params, which the cast
                                    // below depends on, and that params object is then edited in
                                    // place.
                                    binding.llPicture.addView(imageView);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                    // Each tile is 85dp square with a 10dp gap after it;
                                    // DensityUtils converts the dp values to pixels, and the
                                    // result is truncated to int.
                                    params.setMarginEnd((int) DensityUtils.dpToPx(10));
                                    params.height = (int) DensityUtils.dpToPx(85);
                                    params.width = (int) DensityUtils.dpToPx(85);
                                    // Center-crops first and then rounds the corners by the dp_5
                                    // dimension, so the rounding applies to the cropped square.
                                    Glide.with(getContext()).load(result.getData().getImage().get(i).getUrl()).transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5)))).into(imageView);
                                    // Copies the loop index into an effectively final local so the
                                    // click lambda can capture it; each tile then opens its own
                                    // URL.
                                    int finalI = i;
                                    imageView.setOnClickListener((View v)->{
                                        //打开图片预览
                                        ImagePreviewActivity.start(getContext(),result.getData().getImage().get(finalI).getUrl());
                                    });
                                }
                            }
                            // Video entries use the same tile layout, with Glide loading from the
                            // video URL. A click plays that URL in VideoPlayActivity.
                            if (result.getData().getVideo()!=null&&result.getData().getVideo().size()>0){
                                for (int i = 0; i < result.getData().getVideo().size(); i++) {
                                    ImageView imageView = new ImageView(getContext());
                                    binding.llVideo.addView(imageView);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                    params.setMarginEnd((int) DensityUtils.dpToPx(10));
                                    params.height = (int) DensityUtils.dpToPx(85);
                                    params.width = (int) DensityUtils.dpToPx(85);
                                    Glide.with(getContext()).load(result.getData().getVideo().get(i).getUrl()).transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5)))).into(imageView);
                                    int finalI = i;
                                    imageView.setOnClickListener((View v)->{
                                        //打开视频预览
                                        new VideoPlayActivity.Options()
                                                .setUrl(result.getData().getVideo().get(finalI).getUrl())
                                                .setOrientation(1)
                                                .start(getContext());
                                    });
                                }
                            }
                        }
                        // Own-profile check: the add tiles are appended only when accid equals the
                        // "imAccid" saved in MMKV. They come after the fetched items, so they sit
                        // at the end of each strip, and this runs even when getData() is null.
                        if (MMKV.defaultMMKV().decodeString("imAccid").equals(accid)){
                            ImageView imageView = new ImageView(getContext());
                            binding.llPicture.addView(imageView);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            params.setMarginEnd((int) DensityUtils.dpToPx(10));
                            params.height = (int) DensityUtils.dpToPx(85);
                            params.width = (int) DensityUtils.dpToPx(85);
                            Glide.with(getContext()).load(R.mipmap.share_add).into(imageView);
                            // The picture add tile starts MyPhotoActivity with no extras.
                            imageView.setOnClickListener((View v)->{
                                //打开我的相册
                                startActivity(MyPhotoActivity.class);
                            });

                            ImageView imageView1 = new ImageView(getContext());
                            binding.llVideo.addView(imageView1);
                            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
                            params1.setMarginEnd((int) DensityUtils.dpToPx(10));
                            params1.height = (int) DensityUtils.dpToPx(85);
                            params1.width = (int) DensityUtils.dpToPx(85);
                            Glide.with(getContext()).load(R.mipmap.share_add).into(imageView1);
                            imageView1.setOnClickListener((View v)->{
                                //打开我的视频
                                Intent intent = new Intent(getContext(),MyPhotoActivity.class);
                                // The "type" extra set to "video" is the only thing that separates
                                // this launch from the picture add tile's.
                                intent.putExtra("type","video");
                                startActivity(intent);
                            });
                        }
                    }


                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "album" message triggers a refetch; any other MessageEvent is ignored.
        if (event.message.equals("album")) {
            loadAlbum();
        }
    }
}
