package com.nortetix.chatapp.ui.activity;

import android.view.View;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.glide.api.GlideApp;
import app.ui.binding.RealPersonAuthActivityBinding;
import app.util.TextHelper;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

import d.g.a.s.h_2;
import d.g.a.s.r.d.e0;
import d.g.a.s.r.d.l_2;
import d.k.d.n.k_2;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 真人认证
 */
public final class RealPersonAuthActivity extends BaseActivity {
    private RealPersonAuthActivityBinding binding;
    private File avatarFile;

    /**
     * Package-level bridge that lets AvatarPickCallback set the private avatarFile; it returns the
     * same file it stores.
     */
    static File setAvatarFile(RealPersonAuthActivity realPersonAuthActivity, File file) {
        realPersonAuthActivity.avatarFile = file;
        return file;
    }

    /**
     * Package-level bridge that lets AvatarPickCallback start the upload, which is a private
     * method.
     */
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

        GlideApp.withFragmentActivity(this).load(MMKV.defaultMMKV().decodeString("myAvatar"))
                .I0(new h_2<>(new l_2(), new e0((int) getResources().getDimension(R.dimen.dp_5))))
                .j1(binding.ivAvatar);

        setOnClickListener(R.id.ivAuth,R.id.tvSubmit);

        loadFaceImage();

        // With no "isReal" extra this defaults to false, so the fail icon shows until a face
        // compare succeeds.
        boolean isReal = getIntent().getBooleanExtra("isReal",false);
        binding.ivResult.setImageResource(isReal ? R.mipmap.auth_succes_ic : R.mipmap.auth_fail_ic);

    }

    @Override
    public void initData() {

    }

    /**
     * Both outcomes post "updateInfo" and show avatarFile in ivAvatar, but only a success posts
     * "auth". avatarFile must already hold the captured photo, which AvatarPickCallback sets
     * before the upload.
     */
    private void compareFace(String url) {
        ((k_2) TextHelper.withBody(TextHelper.mapOf("url", url), d.k.d.b_2.j(this).c("auth/compareFace")))
                .s(new d.k.d.l.a_2<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        toast("认证成功");
                        l.b.a.c_2.f().q(MessageEvent.create("updateInfo"));
                        l.b.a.c_2.f().q(MessageEvent.create("auth"));
                        GlideApp.withContext(getContext()).g(avatarFile).I0(new h_2<>(new l_2(), new e0((int)getResources().getDimension(R.dimen.dp_5))))
                                .j1(binding.ivAvatar);

                        binding.ivResult.setImageResource(R.mipmap.auth_succes_ic);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        l.b.a.c_2.f().q(MessageEvent.create("updateInfo"));
                        GlideApp.withContext(getContext()).g(avatarFile).I0(new h_2<>(new l_2(), new e0((int)getResources().getDimension(R.dimen.dp_5))))
                                .j1(binding.ivAvatar);
                        binding.ivResult.setImageResource(R.mipmap.auth_fail_ic);
                    }
                });
    }

    /**
     * Loads the face image shown in ivAuth. Failures are left to the base callback, so ivAuth
     * keeps whatever it had.
     */
    private void loadFaceImage(){
        d.k.d.b_2.f(this)
                .c("auth/face")
                .s(new d.k.d.l.a_2<HttpData<HashMap<String,String>>>(this) {

                    @Override
                    public void onSucceed(HttpData<HashMap<String,String>> bean) {
                        GlideApp.withContext(getContext()).load(bean.getData().get("url"))
                                .I0(new h_2<>(new l_2(), new e0((int)getResources().getDimension(R.dimen.dp_5))))
                                .j1(binding.ivAuth);
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAuth:
                break;
            case R.id.tvSubmit:
                CameraActivity.startPhoto(this, new AvatarPickCallback(this));
                break;
        }
    }

    /**
     * The compare can only start once this upload returns the stored URL, so compareFace is called
     * from the success handler.
     */
    private void uploadAvatar(File file) {
        d.k.d.b_2.j(this)
                .a(new UpdateImageApi()
                        .setFiles(Arrays.asList(file), true)
                )
                .s(new d.k.d.l.a_2<HttpData<UpdateImageApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        compareFace(data.getData().getUrls());
                    }
                });
    }
}
