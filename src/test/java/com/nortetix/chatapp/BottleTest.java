/*
 * Robolectric tests of the bottle tab, run against the in-process backend from
 * AppHost.startBackend(), with AppHost.Peer accounts acting as other phones that call the HTTP API
 * directly. Each test signs up a fresh number through host and waits with host.await for views,
 * dialogs or list sizes to reach a state before asserting text, counters and coin balances. Some
 * tests open raw OkHttp WebSockets on the app's socket URL to speak as the other side of a bottle
 * talk. Dialogs are found as ShadowDialog's latest dialog, so each dialog step first waits for the
 * one holding a known view id.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.http.model.BottleChatMessageBean;
import com.nortetix.chatapp.ui.activity.BottleChatActivity;
import com.nortetix.chatapp.ui.activity.CoinActivity;
import com.nortetix.chatapp.ui.activity.MyBottleActivity;
import com.nortetix.chatapp.ui.adapter.BottleChatAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottleTest {

    private final AppHost host = new AppHost();
    /**
     * Field initializers run in declaration order, so host exists before the backend is started
     * and before the instance block below runs.
     */
    private final backend.Backend backend = AppHost.startBackend();

    {
        // JUnit builds a new instance for each test method, so this runs before every test and
        // picks only find bottles that the test itself threw.
        backend.emptySea();
    }

    /** Taps a view of the bottle tab, whose clicks are ignored within a second of the last. */
    private static void tap(View view) {
        try {
            // 1100 ms is just over the one-second window in which the tab ignores clicks, so
            // back-to-back taps in a test are each handled.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Rethrows unchecked so that tap and its callers need no throws clause.
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Taps a view of the bottle tab and waits for the dialog holding this view. */
    private Dialog tapForDialog(View view, int id) {
        tap(view);
        return awaitDialog(id);
    }

    private Dialog awaitDialog(int id) {
        // The previous dialog can still be the latest one while a new one is on its way, so the
        // check also needs the expected view id inside a showing dialog.
        host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fails with a ClassCastException if the view under id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The rows a bottle chat holds. */
    private static List<BottleChatMessageBean> chatRows(Activity chat) {
        // Tests keep the returned list and later wait on its size growing, so they rely on it
        // following rows the adapter adds afterwards.
        return ((BottleChatAdapter) ((RecyclerView) chat.findViewById(R.id.rvChatMessage)).getAdapter()).getData();
    }

    @Test
    public void typedBottleIsThrownAndAnotherAccountPicksIt() {
        Activity home = host.signUp("13800000201");
        // The free-throw count comes from the backend, so the test waits for it to read 3 instead
        // of reading it straight after sign-up.
        host.await(() -> "3".equals(text(home.getWindow().getDecorView(), R.id.tvThrow)));
        host.screenshot("bottle_tab");
        // The write dialog is told apart from other dialogs by its tvLook view.
        Dialog write = tapForDialog(home.findViewById(R.id.ivThrow), R.id.tvLook);
        // Throwing with empty content only raises a toast; the dialog stays open for the next
        // step.
        write.findViewById(R.id.tvThrow).performClick();
        host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.etContent)).setText("有人在吗");
        host.screenshot("bottle_write_dialog");
        write.findViewById(R.id.tvThrow).performClick();
        // With text, a throw closes the dialog and uses one free throw, so the counter goes from 3
        // to 2.
        host.await(() -> !write.isShowing());
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tvThrow));

        AppHost.Peer picker = AppHost.Peer.signUp("13800000202", 2, "小雨");
        // The sea was emptied for this test, so the only bottle a second account can pick is the
        // one just thrown.
        assertEquals("有人在吗", picker.call("POST", "bottle/pick", "isPayCoins=false").get("content").getAsString());
    }

    @Test
    public void pickedBottleShowsItsTextAndReplyOpensTheBottleChat() {
        AppHost.Peer author = AppHost.Peer.signUp("13800000203", 2, "晚风");
        // The author throws through the API before the app's account exists, so this bottle is the
        // only one in the sea.
        author.call("POST", "bottle/throw", "content=今晚的月亮很圆&isPayCoins=false");
        Activity home = host.signUp("13800000204");
        host.await(() -> "3".equals(text(home.getWindow().getDecorView(), R.id.tvPick)));
        // The picked-bottle dialog is recognised by its reply view; the pick uses one free pick,
        // so the counter drops from 3 to 2.
        Dialog paper = tapForDialog(home.findViewById(R.id.ivPick), R.id.tvReply);
        assertEquals("今晚的月亮很圆", text(paper.getWindow().getDecorView(), R.id.tvContent));
        assertEquals("晚风", text(paper.getWindow().getDecorView(), R.id.tvName));
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tvPick));
        host.screenshot("bottle_paper_dialog");

        paper.findViewById(R.id.tvReply).performClick();
        Activity chat = host.await(() -> host.front() instanceof BottleChatActivity);
        // The bottle chat is opened for the author, whose IM account arrives as the accid extra.
        assertEquals(author.imAccid, chat.getIntent().getStringExtra("accid"));
        assertFalse(paper.isShowing());
        host.screenshot("bottle_chat");
    }

    @Test
    public void replyReachesTheAuthorOverTheSocketAndTheAuthorAnswers() {
        Activity home = host.signUp("13800000205");
        AppHost.Peer author = AppHost.Peer.signedIn();
        author.call("POST", "bottle/throw", "content=想找人聊聊天&isPayCoins=false");
        AppHost.Peer picker = AppHost.Peer.signUp("13800000206", 1, "阿杰");
        // The picker picks the app user's bottle and replies to it through the API before it talks
        // on the socket.
        int bottle = picker.call("POST", "bottle/pick", "isPayCoins=false").get("bottleId").getAsInt();
        picker.call("POST", "bottle/reply", "bottleId=" + bottle);
        // the picker's phone: its own socket, which says one thing and hears what comes back
        List<String> heard = new CopyOnWriteArrayList<>();
        // The URL is the app's socket base plus the picker's IM account. On open, a method 2 frame
        // names the author as inviteCode; every frame received goes into heard, a
        // CopyOnWriteArrayList because OkHttp calls the listener on its own thread.
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(app.other.AppConfig.getSocketUrl() + picker.imAccid).build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                        webSocket.send("{\"method\":\"2\",\"params\":{\"inviteCode\":\"" + author.imAccid + "\",\"content\":\"我捡到你的瓶子了\"}}");
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        heard.add(text);
                    }
                });
        View unread = home.findViewById(R.id.tvUnRead);
        // The socket message lights the unread badge on the bottle tab with 1, and the first
        // navigation title gets a "(1)" suffix.
        host.await(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) unread).getText().toString());
        assertTrue(text(((RecyclerView) home.findViewById(R.id.rv_home_navigation)).getChildAt(0), R.id.tv_home_navigation_title).endsWith("(1)"));
        host.screenshot("bottle_tab_unread");
        // a second bottle between the two goes on in their talk
        author.call("POST", "bottle/throw", "content=又扔了一个&isPayCoins=false");
        // The same two accounts pick and reply to a second bottle; the list below still holds one
        // row, whose last message is this bottle's text.
        picker.call("POST", "bottle/reply", "bottleId=" + picker.call("POST", "bottle/pick", "isPayCoins=false").get("bottleId").getAsInt());

        // ivBottle sits on the click-throttled bottle tab, so it goes through tap.
        tap(home.findViewById(R.id.ivBottle));
        Activity mine = host.await(() -> host.front() instanceof MyBottleActivity);
        RecyclerView list = mine.findViewById(R.id.rv_status_list);
        host.await(() -> list.getChildCount() == 1);
        assertEquals("阿杰", text(list.getChildAt(0), R.id.conversation_name_tv));
        assertEquals("又扔了一个", text(list.getChildAt(0), R.id.conversation_message_tv));
        host.screenshot("my_bottles");

        list.getChildAt(0).performClick();
        // Rows come in time order: the first bottle, the socket message, then the second bottle,
        // three in all.
        Activity chat = host.await(() -> host.front() instanceof BottleChatActivity && chatRows(host.front()).size() == 3);
        List<BottleChatMessageBean> rows = chatRows(chat);
        assertEquals("想找人聊聊天", rows.get(0).getContent());
        assertEquals("我捡到你的瓶子了", rows.get(1).getContent());
        assertEquals("又扔了一个", rows.get(2).getContent());
        ((EditText) chat.findViewById(R.id.etContent)).setText("你好呀");
        chat.findViewById(R.id.tvSend).performClick();
        host.await(() -> heard.stream().anyMatch(text -> text.contains("你好呀")));
        // The sent text reaches the picker's socket in a frame that also carries the author's IM
        // account.
        assertTrue(heard.stream().anyMatch(text -> text.contains("你好呀") && text.contains(author.imAccid)));
        // The sent message is appended as the fourth row.
        host.await(() -> rows.size() == 4);
        assertEquals("你好呀", rows.get(3).getContent());
        host.screenshot("bottle_chat_answer");
        // 1000 is the normal-closure code.
        socket.close(1000, null);

        chat.finish();
        mine.finish();
        // Reading the talk clears the tab's badge once the chat and the list are finished and home
        // is in front again.
        host.await(() -> host.front() == home && unread.getVisibility() == View.GONE);
        assertEquals(View.GONE, unread.getVisibility());
    }

    @Test
    public void longTalkOpensOnItsNewestPageAndPullingBringsTheOlderOnesAboveAndItStillHearsAfterALeave() {
        Activity home = host.signUp("13800000209");
        // Peer.signedIn() speaks as the app's own account, so its bottle is the one the picker
        // answers.
        AppHost.Peer me = AppHost.Peer.signedIn();
        me.call("POST", "bottle/throw", "content=长长的瓶子&isPayCoins=false");
        AppHost.Peer picker = AppHost.Peer.signUp("13800000210", 1, "阿远");
        picker.call("POST", "bottle/reply", "bottleId=" + picker.call("POST", "bottle/pick", "isPayCoins=false").get("bottleId").getAsInt());
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(app.other.AppConfig.getSocketUrl() + picker.imAccid).build(),
                new WebSocketListener() {});
        // Template for a method 2 frame to the app's account; %s takes each line's text.
        String said = "{\"method\":\"2\",\"params\":{\"inviteCode\":\"" + me.imAccid + "\",\"content\":\"%s\"}}";
        for (int line = 1; line <= 11; line++) {
            socket.send(String.format(said, "第" + line + "句"));
        }
        TextView unread = home.findViewById(R.id.tvUnRead);
        // All 11 lines count as unread before the talk is opened.
        host.await(() -> "11".contentEquals(unread.getText()));

        tap(home.findViewById(R.id.ivBottle));
        RecyclerView list = host.await(() -> host.front() instanceof MyBottleActivity).findViewById(R.id.rv_status_list);
        host.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Activity chat = host.await(() -> host.front() instanceof BottleChatActivity && chatRows(host.front()).size() == 10);
        List<BottleChatMessageBean> rows = chatRows(chat);
        assertEquals("第2句", rows.get(0).getContent());
        assertEquals("第11句", rows.get(9).getContent());
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) chat.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        host.await(() -> rows.size() == 12);
        assertEquals("长长的瓶子", rows.get(0).getContent());
        assertEquals("第1句", rows.get(1).getContent());
        assertEquals("第11句", rows.get(11).getContent());

        // Opening and closing another screen over the chat checks that the chat still takes socket
        // messages after being left and shown again, as the 13th row.
        host.open(CoinActivity.class).finish();
        host.await(() -> host.front() == chat);
        socket.send(String.format(said, "回来了吗"));
        host.await(() -> rows.size() == 13);
        assertEquals("回来了吗", rows.get(12).getContent());
        socket.close(1000, null);
    }

    @Test
    public void thrownBackBottleComesUpAgainUntilTheFreePicksRunOutThenRechargeOpensTheCoinScreen() {
        AppHost.Peer author = AppHost.Peer.signUp("13800000207", 2, "海鸥");
        author.call("POST", "bottle/throw", "content=漂了很久的瓶子&isPayCoins=false");
        Activity home = host.signUp("13800000208");
        host.await(() -> "3".equals(text(home.getWindow().getDecorView(), R.id.tvPick)));
        // The sea holds only this bottle, and throwing it back returns it, so each of the three
        // free picks brings up the same text.
        for (int pick = 0; pick < 3; pick++) {
            Dialog paper = tapForDialog(home.findViewById(R.id.ivPick), R.id.tvReply);
            assertEquals("漂了很久的瓶子", text(paper.getWindow().getDecorView(), R.id.tvContent));
            paper.findViewById(R.id.tvThrow).performClick();
            // Lets the work after the throw-back finish before checking that the dialog closed.
            host.settle();
            assertFalse(paper.isShowing());
        }
        assertEquals("0", text(home.getWindow().getDecorView(), R.id.tvPick));

        // With no free picks left, a tap shows the paid-pick warning, recognised by its tvMore
        // view.
        Dialog warn = tapForDialog(home.findViewById(R.id.ivPick), R.id.tvMore);
        assertEquals("可花费10金币捞一次瓶子\n去捞一捞？", text(warn.getWindow().getDecorView(), R.id.tvContent));
        host.screenshot("bottle_warn_dialog");
        warn.findViewById(R.id.tvPick).performClick();
        // Choosing to pick with no coins leads to the recharge dialog, and no pick is used: the
        // counter stays at 0.
        Dialog recharge = awaitDialog(R.id.tvRecharge);
        assertEquals("是否去充值金币\n继续捞一捞？", text(recharge.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals("0", text(home.getWindow().getDecorView(), R.id.tvPick));
        host.screenshot("bottle_warn_recharge_dialog");
        recharge.findViewById(R.id.tvRecharge).performClick();
        host.await(() -> host.front() instanceof CoinActivity);
        assertTrue(host.front() instanceof CoinActivity);

        // with the coins for one, the paid pick goes through and spends them
        backend.addCoins("13800000208", 10);
        host.front().finish();
        host.await(() -> host.front() == home);
        // The warning's tvPick makes the paid pick, which shows the bottle again in a paper
        // dialog.
        tapForDialog(home.findViewById(R.id.ivPick), R.id.tvMore).findViewById(R.id.tvPick).performClick();
        assertEquals("漂了很久的瓶子", text(awaitDialog(R.id.tvReply).getWindow().getDecorView(), R.id.tvContent));
        assertEquals(0, backend.coins("13800000208"));
    }
}
