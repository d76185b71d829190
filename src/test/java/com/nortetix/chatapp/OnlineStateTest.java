/*
 * Checks that moving the app to the background and foreground reports offline (0) and online (1)
 * to the backend for the signed-in number. It also checks that once the stored token is cleared, a
 * move to the background reports nothing.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineStateTest {

    private final AppHost host = new AppHost();
    private final Backend backend = AppHost.startBackend();

    @Test
    public void foregroundAndBackgroundAreReportedOnlyWhileLoggedIn() {
        assertTrue(host.signUp("13800000011") instanceof HomeActivity);

        host.background();
        host.await(() -> backend.onlineState("13800000011") == 0);
        host.foreground();
        host.await(() -> backend.onlineState("13800000011") == 1);
        assertEquals(1, backend.onlineState("13800000011"));
        host.background();
        host.await(() -> backend.onlineState("13800000011") == 0);
        assertEquals(0, backend.onlineState("13800000011"));

        host.foreground();
        host.await(() -> backend.onlineState("13800000011") == 1);
        // With the token empty, the background report is expected to be skipped.
        MMKV.defaultMMKV().encode("token", "");
        host.background();
        // The condition never holds, so this waits out await's limit and gives any report time to
        // arrive before the check.
        host.await(() -> false);
        assertEquals(1, backend.onlineState("13800000011"));
    }
}
