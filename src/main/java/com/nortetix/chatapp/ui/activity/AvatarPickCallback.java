/*
 * Relays the camera screen's outcome back to the real-person auth screen. A captured file is
 * stored on that activity and uploaded at once, an error message is shown as a toast, and a cancel
 * passes this callback to CameraCallbackUtil.ignoreCallback.
 */
package com.nortetix.chatapp.ui.activity;

import app.ui.glue.CameraCallbackUtil;

import java.io.File;

public class AvatarPickCallback implements CameraActivity.OnCameraListener {
    private final RealPersonAuthActivity activity;

    public AvatarPickCallback(RealPersonAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        RealPersonAuthActivity.setAvatarFile(activity, file);
        RealPersonAuthActivity.callUploadAvatar(activity, file);
    }

    @Override
    public void onError(String error) {
        activity.toast(error);
    }

    @Override
    public void onCancel() {
        CameraCallbackUtil.ignoreCallback(this);
    }
}
