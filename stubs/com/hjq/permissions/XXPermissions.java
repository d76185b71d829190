/*
 * Stand-in for the XXPermissions library, which no registry serves: asks Android for the listed
 * runtime permissions and reports the answer to the callback.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /** Whether every one of these permissions is granted */
    public static boolean isGranted(android.content.Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    /**
     * Only asks through the system's runtime permission dialog here, whereas XXPermissions also
     * opens settings pages for special permissions.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(mPermissions, true);
            return;
        }
        mActivity.getActivityResultRegistry().register("XXPermissions" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> answers) -> {
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : mPermissions) {
                        boolean yes = ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED
                                || Boolean.TRUE.equals(answers.get(permission));
                        (yes ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        // Always passes false for never, unlike XXPermissions, which passes true
                        // when a permission has been denied for good.
                        callback.onDenied(denied, false);
                    }
                }).launch(missing.toArray(new String[0]));
    }
}
