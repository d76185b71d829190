/*
 * Declares the full contract for a camera backend without implementing any of it. It covers
 * lifecycle calls from initialize and open through preview, tracking, stop, release and destroy,
 * and the registration of listeners, an executor and a bitmap callback. It also converts points
 * between preview and screen coordinates and answers queries for size, rotation, frame count, fps
 * and torch state. Nothing here fixes the order of those calls; each implementation sets it.
 */
package app.face.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.aliyun.aliyunface.config.DeviceSetting;

import java.util.Map;

public interface CameraController {
    String FACE_REGION_KEY = "faceRegion";

    /**
     * The two boolean parameters carry no names here, so their meaning rests with each
     * implementation.
     */
    void initialize(Context context, boolean first, boolean second, DeviceSetting setting);

    Object getCameraState();

    void startPreview();

    void applyDeviceSetting(DeviceSetting setting);

    PointF toScreenPoint(PointF point);

    void stopPreview();

    int getDisplayRotation();

    void switchCamera();

    int getCameraCount();

    void lockFocus();

    void setExecutor(ExecutorCallback executor);

    int getCameraId();

    PointF toPreviewPoint(PointF point);

    int getOrientation();

    void release();

    boolean checkBitmap(Bitmap bitmap);

    int getFrameCount();

    void stop();

    Camera getCamera();

    boolean isOpened();

    void resume();

    Rect getPreviewRect();

    void setPreview(SurfaceHolder holder, float width, int height, int displayOrientation);

    void startTracking();

    void stopTracking();

    int getDisplayWidth();

    void destroy();

    String getCameraName();

    void setCameraListener(CameraCallback listener);

    int getSensorOrientation();

    void open();

    void setFrameListener(SurfaceTexture.OnFrameAvailableListener listener);

    String getDeviceModel();

    void updateParams(Map<String, Object> params);

    void setBitmapCallback(BitmapCallback callback);

    int getWidth();

    int getHeight();

    FrameData getFrameData();

    int getFps();

    boolean setTorch(boolean enabled);
}
