/*
 * Empty default for a camera listener's cancel callback: calling it has no effect.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.CameraActivity;

/**
 * 回调 onCancel 的默认实现，不做处理
 */
public final class CameraCallbackUtil {
    public static void ignoreCallback(CameraActivity.OnCameraListener listener) {
    }
}
