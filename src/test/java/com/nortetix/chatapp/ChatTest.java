/*
 * Drives the one-to-one chat screen under Robolectric against the backend and the ImServer
 * singleton, checking sent and received texts, the follow button, coin-gated gifts, and greeting
 * and sticker rows. Each test signs a peer up through AppHost.Peer and then signs the app user up
 * through host. It opens ChatP2PActivity with chatWith and waits on the message list's child count
 * before asserting. me() reads the signed-in IM account from MMKV, so it only means something
 * after host.signUp has run.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    private final AppHost host = new AppHost();
    /**
     * Initialised with each test instance, since JUnit creates one per test method; tests read and
     * change server-side follows and coin balances through it.
     */
    private final backend.Backend backend = AppHost.startBackend();

    private Activity chatWith(String account) {
        // Starts the chat from whichever activity is in front, with the peer's account as the
        // chat_account_id extra; await returns the chat activity once it is in front.
        host.front().startActivity(new Intent(host.front(), ChatP2PActivity.class).putExtra("chat_account_id", account));
        return host.await(() -> host.front() instanceof ChatP2PActivity);
    }

    private static RecyclerView messages(Activity chat) {
        return chat.findViewById(R.id.messageView);
    }

    private static String me() {
        // The account stored under imAccid in the default MMKV instance; tests use it as the app
        // user's side of ImServer history and sends.
        return MMKV.defaultMMKV().decodeString("imAccid");
    }

    @Test
    public void textsArriveInOrderAndTheAnswerShows() {
        AppHost.Peer peer = AppHost.Peer.signUp("13800000111", 2, "小雨");
        host.signUp("13800000112");
        Activity chat = chatWith(peer.imAccid);
        EditText input = chat.findViewById(R.id.chat_message_input_et);
        // A send with no text yet: the later checks of exactly two rows and two history entries
        // show it adds no message.
        chat.findViewById(R.id.chat_message_send).performClick();
        input.setText("你好");
        chat.findViewById(R.id.chat_message_send).performClick();
        input.setText("在吗");
        // The second text goes out through the keyboard's send action instead of the button, so
        // both paths are covered.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        host.await(() -> messages(chat).getChildCount() == 2);

        // Entries come back in send order, each an array whose index 3 holds the text.
        List<String[]> received = ImServer.getInstance().history(peer.imAccid, me());
        assertEquals(2, received.size());
        assertEquals("你好", received.get(0)[3]);
        assertEquals("在吗", received.get(1)[3]);

        // A reply from the peer's side must become the third row, with its text in messageText.
        ImServer.getInstance().sendMessage(peer.imAccid, me(), "我在", null);
        host.await(() -> messages(chat).getChildCount() == 3);
        assertEquals("我在", ((TextView) messages(chat).getChildAt(2).findViewById(R.id.messageText)).getText().toString());
        host.screenshot("chat");

        chat.findViewById(R.id.tvFollow).performClick();
        // Follow is asynchronous, so the test polls until the backend's follow list for the app
        // user's phone holds the peer.
        host.await(() -> backend.follows("13800000112").contains(peer.imAccid));
        assertTrue(backend.follows("13800000112").contains(peer.imAccid));
    }

    @Test
    public void giftNeedsCoinsThenArrivesAsAGiftMessage() {
        AppHost.Peer peer = AppHost.Peer.signUp("13800000113", 2, "小晴");
        host.signUp("13800000114");
        Activity chat = chatWith(peer.imAccid);
        chat.findViewById(R.id.chat_message_gift).performClick();
        // settle lets the gift sheet be shown before it is fetched as the latest dialog.
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // The gift grid is located by walking the sheet's views; waiting for a child guarantees a
        // first gift exists to tap.
        host.await(() -> findGrid(sheet) != null && findGrid(sheet).getChildCount() > 0);
        RecyclerView gifts = findGrid(sheet);
        host.screenshot("gift_dialog");
        gifts.getChildAt(0).performClick();
        dialog.findViewById(R.id.tvGive).performClick();
        // A new user cannot afford the gift, so giving must stop at the asserted toast and send
        // nothing to ImServer.
        host.await(() -> "金币不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(ImServer.getInstance().history(peer.imAccid, me()).isEmpty());

        // With 30 coins added the same selected gift can be given; 30 - 20 left shows the gift
        // costs 10 coins.
        backend.addCoins("13800000114", 30);
        dialog.findViewById(R.id.tvGive).performClick();
        host.await(() -> messages(chat).getChildCount() == 1);
        assertEquals(20, backend.coins("13800000114"));
        assertEquals("送出礼物", ((TextView) messages(chat).getChildAt(0).findViewById(R.id.tvFrom)).getText().toString());
        assertEquals(1, ImServer.getInstance().history(peer.imAccid, me()).size());
        // The gift also opens an animation dialog holding an SVG view, which must close on its own
        // within 2500 ms of advanced time.
        Dialog animation = ShadowDialog.getLatestDialog();
        assertTrue(animation.isShowing() && animation.findViewById(R.id.svgImageView) != null);
        host.advance(2500);
        assertTrue(!animation.isShowing());
    }

    /**
     * Depth-first search, children in index order, for the first RecyclerView using a
     * GridLayoutManager; returns null when none exists yet, which the await condition relies on.
     */
    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void greetingAndStickerShowAsTheirMessages() {
        AppHost.Peer peer = AppHost.Peer.signUp("13800000115", 1, "阿杰");
        host.signUp("13800000116");
        // Both the greeting, sent through user/accost with the app user's account as invite code,
        // and a raw type 1001 message with an image URL on the backend host exist before the chat
        // opens.
        peer.call("POST", "user/accost", "accostInviteCode=" + me());
        ImServer.getInstance().sendMessage(peer.imAccid, me(), null,
                "{\"type\":1001,\"data\":{\"url\":\"" + app.other.AppConfig.getHostUrl() + "files/gift-1.png\"}}");
        Activity chat = chatWith(peer.imAccid);
        host.await(() -> messages(chat).getChildCount() == 2);
        RecyclerView list = messages(chat);
        // The greeting renders as text naming the peer, and the type 1001 payload as a row with a
        // visible thumbnail.
        assertEquals("阿杰向你打了个招呼", ((TextView) list.getChildAt(0).findViewById(R.id.messageText)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.thumbnail).getVisibility());
        host.screenshot("chat_greeting_sticker");
    }
}
