/*
 * Stand-in for EasyHttp's activity lifecycle: follows the activity's own lifecycle, so a request
 * ends with its screen.
 */
package com.hjq.http.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycle implements LifecycleOwner {

    private final LifecycleOwner mOwner;

    public ActivityLifecycle(Activity activity) {
        // An Activity that is not a LifecycleOwner gets an always-resumed lifecycle here; EasyHttp
        // follows it through activity callbacks.
        mOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : new ApplicationLifecycle();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mOwner.getLifecycle();
    }
}
