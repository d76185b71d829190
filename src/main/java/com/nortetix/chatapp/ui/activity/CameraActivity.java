/*
 * Turns a photo or video request into a system camera capture written to a timestamped file, then
 * reports the outcome back to the caller. The static entry points build an AspectJ join point, run
 * the request through the logging aspect and then a permission check, and launchCamera creates the
 * output file and starts this activity for a result. This activity's initData forwards the file to
 * the system camera as EXTRA_OUTPUT. handleResult echoes the camera's result code back, and
 * launchCamera's callback maps that code, or -2 with an EXTRA_ERROR message, onto the listener.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hjq.base.BaseActivity;
import com.nortetix.chatapp.R;

import app.aop.Log;
import app.aop.Permission;
import app.ui.glue.CameraOpenTask;
import app.ui.glue.CameraRecordTask;
import com.nortetix.chatapp.aop.LogAspect;
import com.nortetix.chatapp.aop.PermissionAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用相机拍摄界面
 */
public final class CameraActivity extends app.base.BaseActivity {

    /**
     * Extra keys shared by launchCamera, initData and the error results; EXTRA_ERROR is only read
     * when the result code is -2.
     */
    public static final String EXTRA_FILE = "file";
    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_ERROR = "error";

    /**
     * 创建输出文件
     */
    private static File createOutputFile(boolean video) {

        // 创建相机文件夹
        File cameraFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File saveFile;
        // With && binding tighter than ||, mkdirs is only tried when DCIM/Camera is not already a
        // directory; if that also fails, files go to the external storage root.
        if (cameraFile.exists() && cameraFile.isDirectory() || cameraFile.mkdirs()) {
            saveFile = cameraFile;
        } else {
            // 如果创建不成功就使用外部存储目录
            saveFile = Environment.getExternalStorageDirectory();
        }

        // The extension follows the capture kind, so a video becomes VID_ plus a yyyyMMdd_HHmmss
        // timestamp plus .mp4, and a photo IMG_ plus the same timestamp plus .jpg.
        String format;
        if (video) {
            format = ".mp4";
        } else {
            format = ".jpg";
        }

        // 创建输出的图片文件
        return new File(saveFile, (video ? "VID" : "IMG") + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + format);
    }

    /**
     * Runs when the system camera returns. Only the result code is passed on, not the camera's
     * data, so the caller must check the file itself to see whether anything was written.
     */
    private void handleResult(File file,int resultCode , Intent data) {

        // The media scan is only requested on RESULT_OK, so cancelled captures are not added to
        // the gallery.
        if (resultCode == Activity.RESULT_OK) {
            // 通知系统图库更新
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{
                    file.getPath()
            }, null, null);
        }
        setResult(resultCode);
        finish();
    }

    /**
     * 启动拍照
     */
    public static void startPhoto(BaseActivity activity, CameraActivity.OnCameraListener listener) {
        // Shorthand for a photo capture; it goes through the same aspect and permission path as
        // start.
        start(activity, false, listener);
    }

    /**
     * 启动相机（拍照或录像）
     */
    @Log
    @Permission({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"})
    public static void start(BaseActivity activity, boolean video, CameraActivity.OnCameraListener listener) {
        // Runs through LogAspect's around advice, then PermissionAspect's, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(START_JOIN_POINT, null, null, new Object[]{activity, video, listener});
        // Packs the arguments and the join point into a CameraOpenTask and passes it to LogAspect
        // with the method's name and parameter types. startWithPermissions and launchCamera take
        // those same arguments plus the join point.
        LogAspect.weave(new CameraOpenTask(new Object[]{activity, video, listener, joinPoint}), CameraActivity.class, "start",
                BaseActivity.class, boolean.class, CameraActivity.OnCameraListener.class);
    }

    /**
     * Static description of start, built once in the static block below and reused for every
     * call's join point.
     */
    private static final JoinPoint.StaticPart START_JOIN_POINT;
    static {
        Factory factory = new Factory("CameraActivity.java", CameraActivity.class);
        START_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.nortetix.chatapp.ui.activity.CameraActivity", "com.hjq.base.BaseActivity:boolean:"
                + "com.nortetix.chatapp.ui.activity.CameraActivity$OnCameraListener", "activity:video:listener", "", "void"), 98);
    }

    public static void startWithPermissions(BaseActivity activity, boolean video, CameraActivity.OnCameraListener listener, JoinPoint joinPoint) {
        try {
            PermissionAspect.aspectOf().aroundJoinPoint(new CameraRecordTask(new Object[]{activity, video, listener, joinPoint}).linkClosureAndJoinPoint(65536),
                    activity, CameraActivity.class.getDeclaredMethod("start", BaseActivity.class, boolean.class, CameraActivity.OnCameraListener.class)
                            .getAnnotation(Permission.class));
        } catch (Throwable throwable) {
            // Both the reflective lookup failure and anything thrown inside the advice leave here
            // as an unchecked IllegalStateException.
            throw new IllegalStateException(throwable);
        }
    }

    /**
     * Creates the output file before this activity starts, so the callback below and initData
     * refer to the same path.
     */
    public static void launchCamera(BaseActivity activity, boolean video, CameraActivity.OnCameraListener listener, JoinPoint joinPoint) {
        File file = createOutputFile(video);
        Intent intent = new Intent(activity, CameraActivity.class);
        // File is Serializable, which is how initData reads it back with getSerializableExtra.
        intent.putExtra(EXTRA_FILE, file);
        intent.putExtra(EXTRA_VIDEO, video);
        // A null listener means the capture still happens, but no outcome is reported.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // -2 表示拍摄出错
            if (resultCode == -2) {
                // An error result may carry no data or no message. In that case the generic
                // unknown-error string is used, so onError never receives null.
                String details = null;
                if (data != null) {
                    details = data.getStringExtra(EXTRA_ERROR);
                }
                if (details == null) {
                    details = activity.getString(R.string.common_unknown_error);
                }
                listener.onError(details);
            } else if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK alone is not taken as success. If the camera returned OK without
                // writing the file, the caller gets onCancel.
                if (file.isFile()) {
                    listener.onSuccess(file);
                } else {
                    listener.onCancel();
                }
            } else {
                listener.onCancel();
            }
        });

    }

    @Override
    public View createContentView() {
        // No layout is shown; this activity only relays to the system camera and finishes.
        return null;
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        Intent intent = new Intent();
        // A missing EXTRA_VIDEO defaults to a photo capture.
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        }

        // Capture starts only when some app handles the action and all three permissions are held.
        // Otherwise the caller gets a -2 launch failure.
        if (intent.resolveActivity(getPackageManager()) != null && XXPermissions.isGranted(this,
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA")) {
            File file = (File) getIntent().getSerializableExtra(EXTRA_FILE);
            // A missing file extra is reported as the image error rather than launching the camera
            // with no output target.
            if (file == null) {
                setResult(-2, new Intent().putExtra(EXTRA_ERROR, getString(R.string.camera_image_error)));
                finish();
                return;
            }

            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            // 授予读写 Uri 的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // handleResult closes over the same file object, so the scan and the caller's check
            // use the path given to the camera.
            startActivityForResult(intent, (resultCode, data) -> handleResult(file, resultCode, data));
            return;
        }

        // Reached when no camera app resolves or a permission is missing.
        setResult(-2, new Intent().putExtra(EXTRA_ERROR, getString(R.string.camera_launch_fail)));
        finish();
    }

    /**
     * 回调接口
     */
    public interface OnCameraListener {

        /**
         * 成功回调
         *
         * @param file 图片或视频文件
         */
        void onSuccess(File file);

        /**
         * 取消回调
         */
        void onCancel();

        /**
         * 失败回调
         */
        void onError(String details);
    }
}
