package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.ui.activity.PriceSettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    private final AppHost host = new AppHost();
    private final backend.Backend backend = AppHost.startBackend();

    @Test
    public void videoPriceIsSetAndChargedToOthers() {
        AppHost.Peer caller = AppHost.Peer.signUp("13800000151", 1, "来电");
        host.signUp("13800000152");
        Activity prices = host.open(PriceSettingActivity.class);
        prices.findViewById(R.id.sb_video).performClick();
        host.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView options = menu.findViewById(R.id.rv_menu_list);
        host.await(() -> options.getChildCount() == 4);
        host.screenshot("price_menu");
        options.getChildAt(2).performClick();
        host.await(() -> "100".equals(backend.profile("13800000152", "video")));
        host.await(() -> ((TextView) ((android.view.ViewGroup) prices.findViewById(R.id.sb_video)).getChildAt(1)).getText().toString().startsWith("100"));
        assertEquals("100金币/分钟", ((TextView) ((android.view.ViewGroup) prices.findViewById(R.id.sb_video)).getChildAt(1)).getText().toString());
        host.screenshot("price_setting");

        String me = MMKV.defaultMMKV().decodeString("imAccid");
        com.google.gson.JsonObject video = caller.call("GET", "user/setting/charge?inviteCode=" + me, null).getAsJsonObject("video");
        assertEquals(100, video.get("coins").getAsInt());

        prices.findViewById(R.id.switchVideo).performClick();
        host.await(() -> "false".equals(backend.profile("13800000152", "video_status")));
        assertTrue(caller.call("GET", "user/setting/charge?inviteCode=" + me, null).getAsJsonObject("video").get("isLock").getAsBoolean());
    }
}
