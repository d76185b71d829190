/*
 * Runs an image crop through the system crop action: startCrop launches this screen for a result,
 * this screen asks the crop app to write into a new output file, then hands the output URI and
 * name, an error or a cancel back to the caller's OnCropListener. Each public start overload hands
 * its arguments and a join point, wrapped in a task object, to LogAspect.weave. The screen shows
 * only a blank view and finishes as soon as the crop app answers.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.aop.LogAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aop.Log;
import app.base.BaseActivity;
import app.ui.glue.ImageCropCallbackUtil;
import app.ui.glue.ImageCropRetryTask;
import app.ui.glue.ImageCropTask;

/**
 *    desc   : 图片裁剪：交给系统的裁剪程序，把裁剪结果交回
 */
public final class ImageCropActivity extends BaseActivity {

    private static final String INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath";
    private static final String INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX";
    private static final String INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY";
    /**
     * Result keys: on success the output URI and file name, on failure a readable error message.
     */
    private static final String INTENT_KEY_OUT_FILE_URI = "fileUri";
    private static final String INTENT_KEY_OUT_FILE_NAME = "fileName";
    private static final String INTENT_KEY_OUT_ERROR = "error";

    /** 裁剪失败 */
    public static final int RESULT_ERROR = -2;

    /**
     * 裁剪图片，不限比例
     */
    @Log
    public static void start(com.hjq.base.BaseActivity activity, File file, OnCropListener listener) {
        // Runs startCropRetry through LogAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{activity, file, listener});
        // A missing ratio is passed on as 0 by 0, which initData reads as free cropping because it
        // sets aspect extras only when both are positive.
        LogAspect.weave(new ImageCropRetryTask(new Object[]{activity, file, 0, 0, listener, joinPoint}), ImageCropActivity.class, "start",
                com.hjq.base.BaseActivity.class, File.class, OnCropListener.class);
    }

    /**
     * 按 cropRatioX : cropRatioY 裁剪图片
     */
    @Log
    public static void start(com.hjq.base.BaseActivity activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener) {
        JoinPoint joinPoint = Factory.makeJP(START_RATIO_JOIN_POINT, null, null, new Object[]{activity, file, cropRatioX, cropRatioY, listener});
        LogAspect.weave(new ImageCropTask(new Object[]{activity, file, cropRatioX, cropRatioY, listener, joinPoint}), ImageCropActivity.class, "start",
                com.hjq.base.BaseActivity.class, File.class, int.class, int.class, OnCropListener.class);
    }

    private static final JoinPoint.StaticPart START_JOIN_POINT;
    private static final JoinPoint.StaticPart START_RATIO_JOIN_POINT;
    static {
        Factory factory = new Factory("ImageCropActivity.java", ImageCropActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.ImageCropActivity", "com.hjq.base.BaseActivity:java.io.File:"
                + "com.nortetix.chatapp.ui.activity.ImageCropActivity$OnCropListener", "activity:file:listener", "", "void"), 47);
        START_RATIO_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.ImageCropActivity", "com.hjq.base.BaseActivity:java.io.File:int:int:"
                + "com.nortetix.chatapp.ui.activity.ImageCropActivity$OnCropListener", "activity:file:cropRatioX:cropRatioY:listener", "", "void"), 58);
    }

    /**
     * Forwards to the ratio overload, so a ratio-less request ends up with ratios 0 and 0; the
     * join point is not used here.
     */
    public static void startCropRetry(com.hjq.base.BaseActivity activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener, JoinPoint joinPoint) {
        start(activity, file, cropRatioX, cropRatioY, listener);
    }

    public static void startCrop(com.hjq.base.BaseActivity activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, ImageCropActivity.class)
                .putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.toString())
                .putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX)
                .putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY);
        // Maps the result: OK with data gives onSuccess, RESULT_ERROR gives onError with the
        // message or null, and anything else, including OK without data or a plain cancel, gives
        // onCancel.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == RESULT_OK && data != null) {
                listener.onSuccess(data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI), data.getStringExtra(INTENT_KEY_OUT_FILE_NAME));
            } else if (resultCode == RESULT_ERROR) {
                listener.onError(data == null ? null : data.getStringExtra(INTENT_KEY_OUT_ERROR));
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    public View createContentView() {
        // A blank view: this screen only relays between the caller and the crop app.
        return new View(this);
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        File file = new File(getString(INTENT_KEY_IN_SOURCE_IMAGE_PATH));
        int cropRatioX = getIntent().getIntExtra(INTENT_KEY_IN_CROP_RATIO_X, 0);
        int cropRatioY = getIntent().getIntExtra(INTENT_KEY_IN_CROP_RATIO_Y, 0);

        // A millisecond timestamp keeps names distinct, e.g. CROP_ followed by the current time
        // and .jpg.
        String fileName = "CROP_" + System.currentTimeMillis() + ".jpg";
        Uri outputUri;
        // From Android 10 the output is a new MediaStore row under Pictures/CropImage, and insert
        // may return null; older versions point at a file in this app's external pictures folder,
        // which Uri.fromFile does not create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/CropImage");
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            outputUri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName));
        }

        // The crop app reads the source through this app's file provider.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", file), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtra("crop", String.valueOf(true))
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra("outputFormat", "JPEG")
                .putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Aspect extras go in only when both sides are positive, e.g. 1 and 1 for a square, while
        // 0 and 0 or a single 0 leaves the crop free.
        if (cropRatioX > 0 && cropRatioY > 0) {
            intent.putExtra("aspectX", cropRatioX).putExtra("aspectY", cropRatioY);
        }

        // Fails early when no output could be made or no installed app handles the crop action.
        if (outputUri == null || intent.resolveActivity(getPackageManager()) == null) {
            // Only the Android 10 branch inserted a row; the older file URI was never created, so
            // nothing needs removing.
            if (outputUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getContentResolver().delete(outputUri, null, null);
            }
            setResult(RESULT_ERROR, new Intent().putExtra(INTENT_KEY_OUT_ERROR, getString(R.string.image_crop_error_not_support)));
            finish();
            return;
        }
        // On RESULT_OK the caller gets the output URI and name; otherwise the empty MediaStore row
        // is deleted and the crop app's own code is passed on, so a back press reaches the caller
        // as onCancel.
        startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE_URI, outputUri).putExtra(INTENT_KEY_OUT_FILE_NAME, fileName));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getContentResolver().delete(outputUri, null, null);
                }
                setResult(resultCode);
            }
            finish();
        });
    }

    /**
     * 裁剪结果监听
     */
    public interface OnCropListener {

        void onSuccess(Uri fileUri, String fileName);

        void onError(String details);

        /**
         * Default cancel handling, so implementers need only onSuccess and onError; it passes the
         * listener to ImageCropCallbackUtil.
         */
        default void onCancel() {
            ImageCropCallbackUtil.ignoreCallback(this);
        }
    }
}
