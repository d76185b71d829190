/*
 * Listener for camera open, close, frame, position and error-code events.
 */
package app.face.camera;

public interface CameraCallback {
    void onOpen();
    void onFrame(CameraData data);
    void onPositionUpdate(double first, double second);
    void onError(int code);
    void onClose();
}
