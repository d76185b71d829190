/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served). It can't see
 * or verify a face: every check answers not passed, unless a test's own call has set the next
 * answers to passed. The answer given for each certify id is kept, as the service's server keeps
 * it for the app's backend to query.
 */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ZIMFacade {

    /** The code of a passed check */
    private static final int PASSED = 1000;
    /** The code of a check that could not verify a face */
    private static final int NOT_PASSED = 2006;

    private static final Map<String, Boolean> RESULTS = new ConcurrentHashMap<>();
    private static volatile boolean sPassForTest;

    ZIMFacade() {}

    /**
     * Does nothing here, while the SDK's install prepares its face service on the device.
     */
    public static void install(Context context) {
    }

    /** What the device tells the service about itself, sent to the backend before a check */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"model\":\"" + Build.MODEL + "\",\"apdidToken\":\"\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        boolean passed = sPassForTest;
        RESULTS.put(certifyId, passed);
        ZIMResponse response = new ZIMResponse();
        response.code = passed ? PASSED : NOT_PASSED;
        response.reason = passed ? "passed" : "face not verified";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }

    /** Whether the check with this certify id passed, as the service's server answers it */
    public static boolean passed(String certifyId) {
        return Boolean.TRUE.equals(RESULTS.get(certifyId));
    }

    /** Only a test's own call sets the checks to pass. */
    public static void passForTest(boolean pass) {
        sPassForTest = pass;
    }
}
