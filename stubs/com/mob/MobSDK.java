/*
 * Stand-in for MobTech's SDK entry (a sign-in service, not rebuilt): the application context the
 * SDK's pages run in, known once a page has been shown.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static Context sContext;

    private MobSDK() {}

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
