/*
 * Shows the album for the account id stored in MMKV, as photos or as videos depending on the
 * "type" intent extra, in a grid where each load ends with an empty placeholder cell that opens a
 * picker. loadAlbum fetches the album from the server and refills the adapter. Picking a file
 * uploads it, inserts it before the placeholder, posts the returned urls to the album and reloads.
 * A long press on a filled cell shows the bottom bar and checkboxes. The cancel and delete buttons
 * pass a debounce check in handleSingleClick before handleBottomAction hides the bar or deletes
 * the checked ids and reloads.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.aop.SingleClickAspect;
import com.nortetix.chatapp.http.api.AlbumApi;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.http.model.NinePicBean;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.MyPhotoActivityBinding;
import app.chat.adapter.PictureAdapter;
import app.ui.glue.MyPhotoImageSelectListener;
import app.ui.glue.MyPhotoItemClickListener;
import app.ui.glue.MyPhotoVideoSelectListener;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MyPhotoActivity extends BaseActivity {
    /**
     * Static part of the onClick join point, built once by initJoinPointParts from the static
     * block and read on every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
    private static Annotation onClickAnnotation;
    private PictureAdapter adapter;
    private MyPhotoActivityBinding binding;
    /**
     * Holds the "type" extra: "video" switches the screen to videos, and any other value or null
     * gives images.
     */
    private String type;

    static {
        initJoinPointParts();
    }

    /**
     * The HTTP callbacks below reach the adapter, the type, saveUrls and loadAlbum through these
     * four static accessors.
     */
    public static PictureAdapter getAdapter(MyPhotoActivity myPhotoActivity) {
        return myPhotoActivity.adapter;
    }

    public static String getType(MyPhotoActivity myPhotoActivity) {
        return myPhotoActivity.type;
    }

    public static void accessSaveUrls(MyPhotoActivity myPhotoActivity, String urls) {
        myPhotoActivity.saveUrls(urls);
    }

    public static void reloadAlbum(MyPhotoActivity myPhotoActivity) {
        myPhotoActivity.loadAlbum();
    }

    @Override
    public View createContentView() {
        binding = MyPhotoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tv_cancel, R.id.tv_delete);
    }

    @Override
    public void initData() {
        this.type = getIntent().getStringExtra("type");
        if ("video".equals(this.type)) {
            setTitle("我的视频");
            this.adapter = new PictureAdapter(this, true);
        } else {
            this.adapter = new PictureAdapter(this);
        }
        // The load starts before the listeners and the recycler view are attached, and its result
        // arrives later in the request callback.
        loadAlbum();
        this.adapter.setOnItemLongClickListener(new MyPhotoItemClickListener(this));
        this.adapter.setOnItemClickListener((recyclerView, view, position) -> onItemClick(recyclerView, view, position));
        // Taps on the flCheck child go to onChildClick, which toggles that item's selected flag.
        this.adapter.setOnChildClickListener(R.id.flCheck, (recyclerView, view, position) -> onChildClick(recyclerView, view, position));
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * albumIds is a comma-separated id list, for example "3,7". On success the whole album is reloaded
     * from the server rather than rows being removed locally.
     */
    private void deleteAlbumItems(String albumIds) {
        HashMap map = new HashMap();
        // The ids travel as one string value, not as a JSON array, giving a body like
        // {"albumIds":"3,7"}.
        map.put("albumIds", albumIds);
        com.hjq.http.EasyHttp.put(this).api("user/album").body(new com.hjq.http.body.JsonBody(map)).request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> httpData) {
                MyPhotoActivity.reloadAlbum(MyPhotoActivity.this);
            }
        });
    }

    private void loadAlbum() {
        // The query's inviteCode is the imAccid string from the default MMKV store, and
        // StringBuilder appends a missing value as the text null.
        com.hjq.http.EasyHttp.get(this).api(new StringBuilder("user/album?inviteCode=").append(MMKV.defaultMMKV().decodeString("imAccid")).toString()).request(new com.hjq.http.listener.HttpCallback<HttpData<AlbumApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<AlbumApi.Bean> httpData) {
                // Old rows are cleared first, so a reload replaces the list rather than appending
                // to it.
                if (MyPhotoActivity.getAdapter(MyPhotoActivity.this).getData() != null) {
                    MyPhotoActivity.getAdapter(MyPhotoActivity.this).clearData();
                }
                // Every branch ends by adding an empty NinePicBean, and its null url marks the add
                // cell that onItemClick and enterSelectMode test for. With no data the grid holds
                // only that cell.
                if (httpData.getData() == null) {
                    MyPhotoActivity.getAdapter(MyPhotoActivity.this).addItem(new NinePicBean());
                } else if ("video".equals(MyPhotoActivity.getType(MyPhotoActivity.this))) {
                    // Only the list that matches the screen type is shown. A response with 2
                    // images and 3 videos gives 4 cells on the video screen: 3 videos plus the add
                    // cell.
                    if (httpData.getData().getVideo() != null && httpData.getData().getVideo().size() > 0) {
                        MyPhotoActivity.getAdapter(MyPhotoActivity.this).addData(httpData.getData().getVideo());
                    }
                    MyPhotoActivity.getAdapter(MyPhotoActivity.this).addItem(new NinePicBean());
                } else {
                    if (httpData.getData().getImage() != null && httpData.getData().getImage().size() > 0) {
                        MyPhotoActivity.getAdapter(MyPhotoActivity.this).addData(httpData.getData().getImage());
                    }
                    MyPhotoActivity.getAdapter(MyPhotoActivity.this).addItem(new NinePicBean());
                }
            }
        });
    }

    /**
     * Only a filled cell, one with a url, shows the bottom bar and the checkboxes, so a long press
     * on the add cell changes nothing.
     */
    private boolean enterSelectMode(RecyclerView recyclerView, View view, int position) {
        if (this.adapter.getItem(position).getUrl() != null) {
            this.binding.llBottom.setVisibility(View.VISIBLE);
            this.adapter.setCheckShow(true);
        }
        return false;
    }

    public void onVideosSelected(List list) {
        uploadVideos(list);
    }

    /**
     * Only the first selected video is uploaded, with scale false where images use true. An empty
     * list throws IndexOutOfBoundsException at get(0).
     */
    private void uploadVideos(List list) {
        uploadAndAddImage(((VideoSelectActivity.SelectedVideo) list.get(0)).getPath(), false);
    }

    public void onImagesSelected(List list) {
        uploadImages(list);
    }

    private void uploadImages(List list) {
        // Only the first picked image path is uploaded, with scale true.
        uploadAndAddImage((String) list.get(0), true);
    }

    // The empty trailing item opens the picker, a filled one opens the player or preview
    private void onItemClick(RecyclerView recyclerView, View view, int position) {
        if (this.adapter.getItem(position).getUrl() == null) {
            if ("video".equals(this.type)) {
                VideoSelectActivity.start(this, new MyPhotoVideoSelectListener(this));
            } else {
                ImageSelectActivity.start(this, new MyPhotoImageSelectListener(this));
            }
        } else if ("video".equals(this.type)) {
            // A video cell plays its url in portrait orientation.
            new VideoPlayActivity.Options().setUrl(this.adapter.getItem(position).getUrl()).setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).start(getActivity());
        } else {
            ImagePreviewActivity.start(this, this.adapter.getItem(position).getUrl());
        }
    }

    // Routes the click through SingleClickAspect, which drops rapid repeated clicks
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // The clicked view is the join point's only argument, so the debounce tag names that
            // view.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = MyPhotoActivity.onClickAnnotation;
            if (annotation == null) {
                annotation = MyPhotoActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                MyPhotoActivity.onClickAnnotation = annotation;
            }
            handleSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, such as a checked NoSuchMethodException from the lookup,
            // leave onClick unwrapped without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns false whatever enterSelectMode did.
     */
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int i) {
        enterSelectMode(recyclerView, view, i);
        return false;
    }

    private void onChildClick(RecyclerView recyclerView, View view, int position) {
        // Flips the item's flag and redraws the whole list so the checkbox updates. The delete
        // action reads these flags later.
        this.adapter.getItem(position).setSelected(!this.adapter.getItem(position).isSelected());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the screen stops, an "album" MessageEvent goes to the default EventBus,
        // whether or not the album changed.
        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent.create("album"));
    }

    /**
     * Runs only for clicks the debounce lets through. Cancel hides the bar and the checkboxes and
     * does not touch the items' selected flags.
     */
    private static final void handleBottomAction(MyPhotoActivity myPhotoActivity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            myPhotoActivity.binding.llBottom.setVisibility(View.GONE);
            myPhotoActivity.adapter.setCheckShow(false);
        } else if (id == R.id.tv_delete) {
            ArrayList selectedIds = new ArrayList();
            // Walks the adapter's whole data list and collects the ids of the items flagged
            // selected.
            for (int i = 0; i < myPhotoActivity.adapter.getData().size(); i++) {
                if (((NinePicBean) myPhotoActivity.adapter.getData().get(i)).isSelected()) {
                    selectedIds.add(Integer.valueOf(((NinePicBean) myPhotoActivity.adapter.getData().get(i)).getId()));
                }
            }
            // Gson writes the Integer list as a JSON array, so ids 4 and 12 give "[4,12]" and then
            // "4,12". With nothing selected, "[]" becomes an empty string.
            String json = new com.google.gson.Gson().toJson(selectedIds);
            // Strip the JSON array brackets to get a comma-separated id list
            myPhotoActivity.deleteAlbumItems(json.substring(1, json.length() - 1));
        }
    }

    /**
     * The tag is the declaring class, the method name and the arguments, such as
     * ...MyPhotoActivity.onClick(<view text>). A click is dropped only if it repeats the last
     * accepted tag within singleClick.value() ms. With a value of 500, a second tap on delete
     * after 300 ms is logged and ignored, while a tap on cancel passes.
     */
    private static final void handleSingleClick(MyPhotoActivity myPhotoActivity, View view, org.aspectj.lang.JoinPoint originalJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint, SingleClick singleClick) {
        org.aspectj.lang.Signature methodSignature = (org.aspectj.lang.reflect.MethodSignature) joinPoint.getSignature();
        String typeName = methodSignature.getDeclaringType().getName();
        String methodName = methodSignature.getName();
        StringBuilder sb = new StringBuilder(typeName + "." + methodName);
        sb.append("(");
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                sb.append(arg);
            } else {
                sb.append(", ");
                sb.append(arg);
            }
        }
        String tag = sb.append(")").toString();
        // The last time and tag live on the aspect instance from aspectOf(), so they are compared
        // against whichever click through it was accepted last.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(singleClickAspect) < singleClick.value()
                && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            timber.log.Timber.tag("SingleClick");
            timber.log.Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // Time and tag are recorded before the action runs, so an accepted click opens a new
        // window even if its action then fails.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(singleClickAspect, tag);
        handleBottomAction(myPhotoActivity, view, joinPoint);
    }

    /**
     * Posts the urls string returned by the upload to user/album, then reloads the album from the
     * server.
     */
    private void saveUrls(String urls) {
        HashMap map = new HashMap();
        map.put("urls", urls);
        com.hjq.http.EasyHttp.post(this).api("user/album").body(new com.hjq.http.body.JsonBody(map)).request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> httpData) {
                MyPhotoActivity.reloadAlbum(MyPhotoActivity.this);
            }
        });
    }

    private void uploadAndAddImage(String path, boolean scale) {
        // The file is uploaded first. Only on success is it shown and then registered with the
        // album through saveUrls.
        com.hjq.http.EasyHttp.post(this).api(new UpdateImageApi().setFiles(Arrays.asList(new File(path)), scale)).request(new com.hjq.http.listener.HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UpdateImageApi.Bean> httpData) {
                NinePicBean ninePicBean = new NinePicBean();
                // The new cell shows the local file path until the reload started by saveUrls
                // refills the list from the server.
                ninePicBean.setUrl(path);
                // Inserts just ahead of the add cell: with 3 items plus the add cell the count is
                // 4, so the entry goes to index 3 and the add cell moves to index 4.
                MyPhotoActivity.getAdapter(MyPhotoActivity.this).getData().add(MyPhotoActivity.getAdapter(MyPhotoActivity.this).getItemCount() - 1, ninePicBean);
                MyPhotoActivity.getAdapter(MyPhotoActivity.this).notifyDataSetChanged();
                MyPhotoActivity.accessSaveUrls(MyPhotoActivity.this, httpData.getData().getUrls());
            }
        });
    }

    /**
     * Builds the onClick static part once, at class initialization, so it exists before any click.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("MyPhotoActivity.java", MyPhotoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.nortetix.chatapp.ui.activity.MyPhotoActivity", "android.view.View", "view", "", "void"), 107);
    }

    /**
     * Throws any Throwable unchecked by casting it to an inferred type parameter. It never
     * returns, and the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
