/*
 * Integer result codes: 100 and 200 for success and failure, 1000-range camera errors, 2000-range
 * state errors and warnings, and 3000-range init and internal errors.
 */
package app.face.status;

public class ResultCode {
    public static final int SUCCESS = 100;
    public static final int FAILURE = 200;

    public static final int ERROR_CAMERA_OPEN = 1000;
    public static final int ERROR_NO_PERMISSION = 1001;
    public static final int ERROR_TIMEOUT = 1003;
    public static final int ERROR_CAMERA_BUSY = 1004;
    public static final int ERROR_NOT_SUPPORTED = 1005;

    public static final int ERROR_INVALID_STATE = 2006;
    public static final int WARNING_LOW_LIGHT = 2002;
    public static final int WARNING_MOVING = 2003;

    public static final int ERROR_INIT = 3001;
    public static final int ERROR_INTERNAL = 3002;
}
