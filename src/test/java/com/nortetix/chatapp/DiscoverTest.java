/*
 * Checks the home screen's discover tab: the recommend and same-city lists, greeting a recommended
 * user, and random video matching. Peers are created and edited by AppHost.Peer calls to the
 * backend, and the app user is signed up with host.signUp. Pages are reached by
 * host.homeTabPage(home, tab, page); tab 1 holds recommends at page 0 and same city at page 1.
 * Each step polls with host.await until a list or the front activity reaches the expected state,
 * then asserts.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.nortetix.chatapp.avcaht.MyP2pCallActivity;
import com.nortetix.chatapp.ui.activity.RandomCallActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverTest {

    private final AppHost host = new AppHost();
    private final backend.Backend backend = AppHost.startBackend();



    /**
     * Reads tvName from each row attached to the list, in child order; rows not attached are
     * absent, so callers wait on names rather than adapter counts.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    @Test
    public void recommendsListOthersAndSameCityOnlyTheCity() {
        AppHost.Peer near = AppHost.Peer.signUp("13800000131", 2, "近邻");
        // Cities are set through user/info as a key and value; only the first peer's city is the
        // one the app user is given later.
        near.call("PUT", "user/info", "key=city&value=厦门市");
        AppHost.Peer far = AppHost.Peer.signUp("13800000132", 1, "远方");
        far.call("PUT", "user/info", "key=city&value=北京市");
        Activity home = host.signUp("13800000133");

        // Recommends hold other users whatever their city, so both peers must appear.
        RecyclerView recommends = host.homeTabPage(home, 1, 0).findViewById(R.id.rv_status_list);
        host.await(() -> names(recommends).contains("近邻") && names(recommends).contains("远方"));
        assertTrue(names(recommends).contains("近邻") && names(recommends).contains("远方"));
        host.screenshot("discover");
        // the home screen keeps its pages: mine is not made again, the recommends are still there
        host.homeTab(home, 4);
        host.homeTab(home, 0);
        host.homeTab(home, 4);
        assertTrue(names(host.homeTabPage(home, 1, 0).findViewById(R.id.rv_status_list)).contains("近邻"));

        // Before the app user has a city, the same-city page shows the status layout's no-data
        // text.
        View sameCity = host.homeTabPage(home, 1, 1);
        host.await(() -> sameCity.findViewById(R.id.iv_status_text) != null && sameCity.findViewById(R.id.iv_status_text).isShown());
        assertEquals(AppHost.context().getString(R.string.status_layout_no_data),
                ((TextView) sameCity.findViewById(R.id.iv_status_text)).getText().toString());

        // After giving the app user the first peer's city, a forced refresh plus advance(2000)
        // runs the reload; the list must then hold that peer alone.
        AppHost.Peer.signedIn().call("PUT", "user/info", "key=city&value=厦门市");
        ((SmartRefreshLayout) sameCity.findViewById(R.id.rl_status_refresh)).autoRefresh();
        host.advance(2000);
        RecyclerView list = sameCity.findViewById(R.id.rv_status_list);
        host.await(() -> list.getChildCount() == 1);
        assertEquals(List.of("近邻"), names(list));
    }

    @Test
    public void greetingReachesThePeerThenTheChatOpens() {
        AppHost.Peer peer = AppHost.Peer.signUp("13800000134", 2, "晨曦");
        Activity home = host.signUp("13800000135");
        RecyclerView recommends = host.homeTabPage(home, 1, 0).findViewById(R.id.rv_status_list);
        host.await(() -> names(recommends).contains("晨曦"));
        // The hello icon is taken from the peer's own row, found by its index among the names.
        recommends.getChildAt(names(recommends).indexOf("晨曦")).findViewById(R.id.ivHello).performClick();
        host.await(() -> !ImServer.getInstance().history(peer.imAccid, AppHost.Peer.signedIn().imAccid).isEmpty());
        // The first history entry's text, at index 3, is a JSON payload with type 2.
        assertTrue(ImServer.getInstance().history(peer.imAccid, AppHost.Peer.signedIn().imAccid).get(0)[3].contains("\"type\":2"));

        host.settle();
        // After settling, a second tap on the same icon must open the chat with that peer's
        // account as the extra.
        recommends.getChildAt(names(recommends).indexOf("晨曦")).findViewById(R.id.ivHello).performClick();
        Activity chat = host.await(() -> host.front() instanceof ChatP2PActivity);
        assertEquals(peer.imAccid, chat.getIntent().getStringExtra("chat_account_id"));
    }

    @Test
    public void randomVideoPairsAndCallsThenCancelLeavesTheQueue() {
        AppHost.Peer waiting = AppHost.Peer.signUp("13800000136", 2, "等待");
        // The waiting peer joins the type 2 random queue first, so the app user gets paired with
        // it.
        waiting.call("POST", "user/randomRTC/join?type=2", "");
        // the matching music, as the platform's player would find it
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity home = host.signUp("13800000137");
        // The video entry is looked up from the page's root view, as it sits outside the page.
        host.homeTabPage(home, 1, 0).getRootView().findViewById(R.id.ivVideo).performClick();
        Activity random = host.await(() -> host.front() instanceof RandomCallActivity);
        host.screenshot("random_call");
        random.findViewById(R.id.tvStart).performClick();
        Activity call = host.await(() -> host.front() instanceof MyP2pCallActivity);
        assertNotNull(call.findViewById(R.id.iscalled));
        // ImServer records exactly one call to the waiting peer, with "2" at index 3.
        assertEquals(1, ImServer.getInstance().calls(waiting.imAccid).size());
        assertEquals("2", ImServer.getInstance().calls(waiting.imAccid).get(0)[3]);
        call.findViewById(R.id.ivCancel).performClick();

        // Cancelling returns to the same random screen; with nobody waiting, start changes its
        // label and puts the app user in queue 2, and a second tap must take them out.
        host.await(() -> host.front() == random);
        random.findViewById(R.id.tvStart).performClick();
        host.await(() -> "取消".contentEquals(((TextView) random.findViewById(R.id.tvStart)).getText()));
        assertTrue(backend.randomQueue("2").contains(AppHost.Peer.signedIn().imAccid));
        random.findViewById(R.id.tvStart).performClick();
        host.await(() -> !backend.randomQueue("2").contains(AppHost.Peer.signedIn().imAccid));
        assertFalse(backend.randomQueue("2").contains(AppHost.Peer.signedIn().imAccid));
    }
}
