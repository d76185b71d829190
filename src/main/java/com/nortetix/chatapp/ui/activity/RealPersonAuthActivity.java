/*
 * Shows the user's cached avatar, a server-side face image and a pass or fail badge, and lets the
 * user take a new photo to verify again. Tapping submit opens the camera through
 * AvatarPickCallback, which stores the photo in avatarFile and starts uploadAvatar; the uploaded
 * URL is then passed to compareFace. The steps run in a fixed order: camera result, file upload,
 * face comparison, each started only from the previous step's success callback. The comparison
 * result swaps the badge, shows the new photo and posts MessageEvents over EventBus.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.glide.api.GlideApp;
import app.ui.binding.RealPersonAuthActivityBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 真人认证
 */
public final class RealPersonAuthActivity extends BaseActivity {
    private RealPersonAuthActivityBinding binding;
    /**
     * Most recent camera photo; it is set before the upload starts, so compareFace's callbacks can
     * show it whatever the outcome.
     */
    private File avatarFile;

    /**
     * Package-level accessor so AvatarPickCallback can write the private field; returns the same
     * file it stored.
     */
    static File setAvatarFile(RealPersonAuthActivity realPersonAuthActivity, File file) {
        realPersonAuthActivity.avatarFile = file;
        return file;
    }

    static void callUploadAvatar(RealPersonAuthActivity realPersonAuthActivity, File file) {
        realPersonAuthActivity.uploadAvatar(file);
    }

    @Override
    public View createContentView() {
        binding = RealPersonAuthActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        // Shows the avatar URL cached under the MMKV key myAvatar until a new photo replaces it.
        GlideApp.withFragmentActivity(this).load(MMKV.defaultMMKV().decodeString("myAvatar"))
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5))))
                .into(binding.ivAvatar);

        setOnClickListener(R.id.ivAuth,R.id.tvSubmit);

        loadFaceImage();

        // The starting badge comes from the caller's isReal extra and shows not verified when the
        // extra is absent.
        boolean isReal = getIntent().getBooleanExtra("isReal",false);
        binding.ivResult.setImageResource(isReal ? R.mipmap.auth_succes_ic : R.mipmap.auth_fail_ic);

    }

    @Override
    public void initData() {

    }

    private void compareFace(String url) {
        // Sends the uploaded image URL as a JSON body with a single url key.
        com.hjq.http.EasyHttp.post(this).api("auth/compareFace").body(new com.hjq.http.body.JsonBody(java.util.Collections.singletonMap("url", url)))
                .request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        toast("认证成功");
                        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent.create("updateInfo"));
                        // Only success posts the auth event; both outcomes post updateInfo.
                        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent.create("auth"));
                        GlideApp.withContext(getContext()).load(avatarFile).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int)getResources().getDimension(R.dimen.dp_5))))
                                .into(binding.ivAvatar);

                        binding.ivResult.setImageResource(R.mipmap.auth_succes_ic);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Runs the base callback's failure handling before updating the screen.
                        super.onFail(e);
                        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent.create("updateInfo"));
                        GlideApp.withContext(getContext()).load(avatarFile).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int)getResources().getDimension(R.dimen.dp_5))))
                                .into(binding.ivAvatar);
                        binding.ivResult.setImageResource(R.mipmap.auth_fail_ic);
                    }
                });
    }

    private void loadFaceImage(){
        com.hjq.http.EasyHttp.get(this)
                .api("auth/face")
                .request(new com.hjq.http.listener.HttpCallback<HttpData<HashMap<String,String>>>(this) {

                    @Override
                    public void onSucceed(HttpData<HashMap<String,String>> bean) {
                        // Reads the url entry from the returned map and shows it in ivAuth.
                        GlideApp.withContext(getContext()).load(bean.getData().get("url"))
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int)getResources().getDimension(R.dimen.dp_5))))
                                .into(binding.ivAuth);
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAuth:
                // Tapping the face image does nothing; only submit starts a new capture.
                break;
            case R.id.tvSubmit:
                CameraActivity.startPhoto(this, new AvatarPickCallback(this));
                break;
        }
    }

    private void uploadAvatar(File file) {
        com.hjq.http.EasyHttp.post(this)
                .api(new UpdateImageApi()
                        .setFiles(Arrays.asList(file), true)
                )
                .request(new com.hjq.http.listener.HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        // The URL string from the upload answer feeds straight into the face
                        // comparison.
                        compareFace(data.getData().getUrls());
                    }
                });
    }
}
