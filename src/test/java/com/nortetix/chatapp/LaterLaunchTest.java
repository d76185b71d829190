/*
 * Checks what the app does on a cold start after the privacy agreement was accepted in an earlier
 * run. agreedEarlier seeds MMKV and reruns Application.onCreate, then each test launches the app
 * and moves the clock 2500 ms. With a stored token the home screen opens, and a pushed custom
 * notification raises the task dialog; without a token the login screen opens.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.standin.ImServer;
import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaterLaunchTest {

    private final AppHost host = new AppHost();

    /** The user agreed on an earlier run; the app process starts again with what it stored. */
    private void agreedEarlier(String token) {
        // MMKV must be initialised before defaultMMKV is used. Every value is written before
        // onCreate runs, so the app reads them as if left from the earlier run.
        MMKV.initialize(AppHost.context());
        MMKV.defaultMMKV().encode("agreePrivacy", true);
        if (token != null) {
            // Registers the IM account with ImServer under the same accid and token stored below,
            // so the app's stored IM credentials match an account the server knows.
            ImServer.getInstance().register("im1001", "im-token");
            MMKV.defaultMMKV().encode("imAccid", "im1001");
            MMKV.defaultMMKV().encode("imToken", "im-token");
            MMKV.defaultMMKV().encode("token", token);
        }
        ((android.app.Application) AppHost.context()).onCreate();
    }

    @Test
    public void withTokenOpensHomeAndShowsTaskDialog() {
        agreedEarlier("user-token");
        host.launch();
        // The test checks that what advance(2500) returns is a HomeActivity.
        assertTrue(host.advance(2500) instanceof HomeActivity);
        RecyclerView navigation = host.front().findViewById(R.id.rv_home_navigation);
        assertEquals(5, navigation.getAdapter().getItemCount());
        host.screenshot("home");

        // A type 3 notification addressed to im1001 carries the title and reward text that the
        // dialog checks below read back.
        assertTrue(ImServer.getInstance().sendCustomNotification("system", "im1001",
                "{\"type\":3,\"title\":\"任务完成\",\"content\":\"获得 10 金币\"}"));
        host.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("任务完成", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("获得 10 金币", ((TextView) dialog.findViewById(R.id.tvReward)).getText().toString());
        host.screenshot("task_complete_dialog");
    }

    @Test
    public void withoutTokenOpensLogin() {
        agreedEarlier(null);
        host.launch();
        assertTrue(host.advance(2500) instanceof LoginActivity);
    }
}
