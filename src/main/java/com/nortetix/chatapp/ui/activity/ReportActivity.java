/*
 * Collects a report made of one picked image and a text description, then sends it in two
 * requests. Tapping ivPic opens the image picker through a ReportImageListener, which hands the
 * result back to onImagePicked; that stores the first path in imagePath and previews it. The right
 * title-bar action checks that both an image and text exist, uploads the file, and only in the
 * upload's success callback calls reportWithImage. That second request combines the returned URLs
 * with the "imAccid" and "id" intent extras and the text, then toasts and closes the screen.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.hjq.http.lifecycle.ActivityLifecycle;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.ReportActivityBinding;
import app.glide.api.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReportActivity extends BaseActivity {

    private ReportActivityBinding binding;
    /**
     * Null until an image is picked, and onRightClick refuses to submit while it is null, so the
     * image must be chosen before submitting.
     */
    private String imagePath;

    @Override
    public View createContentView() {
        binding = ReportActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.ivPic);
    }

    @Override
    public void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivPic) {
            ImageSelectActivity.start(ReportActivity.this, new app.ui.glue.ReportImageListener(this));
        }
    }


    @Override
    public void onRightClick(View view) {
        if (imagePath == null) {
            toast("请上传截图");
            return;
        }
        // Concatenating with "" turns the editable text into a String, so an empty field compares
        // equal to "" and stops the submit.
        if (("" + binding.contentInput.getText()).equals("")) {
            toast("请填写内容描述");
            return;
        }

        List<File> uploadfiles = new ArrayList<>();
        uploadfiles.add(new File(imagePath));

        // The report itself is sent only from onSucceed, so a failed upload never produces a
        // report request.
        EasyHttp.post(this)
                .api(new UpdateImageApi().setFiles(uploadfiles, false))
                .request(new com.hjq.http.listener.HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        reportWithImage(result.getData().getUrls());
                    }
                });
    }

    public void onImagePicked(List<String> images) {
        showPreview(images);
    }

    private void showPreview(List<String> images) {
        // Only the first selected path is kept, and each new pick replaces it; an empty list would
        // throw IndexOutOfBoundsException here.
        imagePath = images.get(0);
        GlideApp.withFragmentActivity(this)
                .load(imagePath)
                .into(binding.picImage);
    }

    private void reportWithImage(String images) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("inviteCode", getIntent().getStringExtra("imAccid"));
        // When the intent has no "id" extra, the report is sent with 0.
        paramsMap.put("reportContentId", getIntent().getIntExtra("id", 0));
        paramsMap.put("imgUrl", images);
        paramsMap.put("content", "" + binding.contentInput.getText());

        // Bound to the activity's lifecycle; on success it toasts a confirmation and finishes the
        // activity.
        EasyHttp.post(new ActivityLifecycle(getActivity())).api("user/report").body(new com.hjq.http.body.JsonBody(paramsMap))
                .request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(ReportActivity.this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        toast("已举报");
                        finish();
                    }
                });
    }
}
