/*
 * Holds static camera settings: a package-name string, one mutable preferred width, and fixed
 * integer flags and modes.
 */
package app.face.camera;

public class CameraConfig {
    public static final String IMPL_CLASS_NAME =
            "com.alipay.zoloz.hardware.camera.impl";
    /**
     * Not final, so any code may change this shared default of 800 for every later reader.
     */
    public static int preferredWidth = 800;
    public static final boolean ENABLED = true;
    public static final int FLAG_1281 = 1281;
    public static final int FLAG_1027 = 1027;
    public static final int FLAG_1289 = 1289;
    public static final int FLAG_1545 = 1545;
    public static final int FLAG_1285 = 1285;
    public static final int FLAG_1549 = 1549;
    public static final int MODE_NONE = 0;
    public static final int MODE_PREVIEW = 100;
    public static final int MODE_CAPTURE = 101;
    public static final int MODE_DETECT = 102;
}
