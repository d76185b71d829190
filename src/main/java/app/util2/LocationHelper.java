/*
 * Delivers one location to a callback. It uses the first enabled provider's last known fix if one
 * exists; otherwise it requests a single fresh update from the network provider, or from GPS when
 * only GPS is enabled. That update's callback runs on the main looper. With no cached fix and
 * neither provider enabled, the callback is not called.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

/**
 * 取一次当前位置：先用最近一次已知位置，没有时请求一次定位
 */
public final class LocationHelper {

    public interface LocationCallback {

        void onLocation(Location location);
    }

    /** Needs a location permission to have been granted. */
    @SuppressLint("MissingPermission")
    public void startLocating(Context context, LocationCallback callback) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // getProviders(true) lists only enabled providers, and their order, not the fix's age,
        // decides which cached fix is used.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                callback.onLocation(last);
                return;
            }
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, callback::onLocation, Looper.getMainLooper());
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, callback::onLocation, Looper.getMainLooper());
        }
    }
}
