/*
 * Robolectric tests of one-to-one calls: the app's account opens a ChatP2PActivity with a peer and
 * drives MyP2pCallActivity, while ImServer speaks for the other phone by sending invites and
 * signals and reporting what reaches it through listenCalls. Each test signs up through AppHost,
 * loads coins into the backend, and then checks the call screen's buttons, the signals heard, the
 * coin balance after hang-up and the record row left in the chat. Call type 1 comes from the
 * audio-call button and type 2 from the video-call button. The last test feeds a JSON summary
 * straight to SpendActivity and checks its formatted lines.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.lava.beauty.AlvoLiaBeauty;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.nortetix.chatapp.avcaht.MyP2pCallActivity;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.activity.SpendActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallTest {

    private final AppHost host = new AppHost();
    private final backend.Backend backend = AppHost.startBackend();

    /** The call signals that reach an account on another phone: signal, channel, from, type */
    private static List<String[]> hear(String account) {
        // Each signal is kept as four strings, with extraInfo dropped; a CopyOnWriteArrayList lets
        // the test read the list while signals are still being added.
        List<String[]> heard = new CopyOnWriteArrayList<>();
        ImServer.getInstance().listenCalls(account, (signal, channelId, from, type, extraInfo) ->
                heard.add(new String[]{signal, channelId, from, String.valueOf(type)}));
        return heard;
    }

    private Activity chatWith(String account) {
        // Started from whichever activity is in front, with the peer's IM account as the
        // chat_account_id extra.
        host.front().startActivity(new Intent(host.front(), ChatP2PActivity.class).putExtra("chat_account_id", account));
        return host.await(() -> host.front() instanceof ChatP2PActivity);
    }

    /** Waits for the chat's last row to be a call's record with this status line. */
    private void awaitRecord(Activity chat, String status) {
        RecyclerView messages = chat.findViewById(R.id.messageView);
        host.await(() -> {
            // ViewGroup.getChildAt gives null for an out-of-range index, so an empty list and
            // non-call rows without tvStatus both just keep the wait going.
            View last = messages.getChildAt(messages.getChildCount() - 1);
            return last != null && last.findViewById(R.id.tvStatus) != null
                    && status.contentEquals(((TextView) last.findViewById(R.id.tvStatus)).getText());
        });
    }

    @Test
    public void videoCallFromTheChatIsAnsweredHungUpAndBilledAtTheCalleesPrice() {
        AppHost.Peer callee = AppHost.Peer.signUp("13800000401", 2, "小月");
        // The callee sets a video price of 100, the rate this call is billed at.
        callee.call("PUT", "user/info", "key=video&value=100");
        List<String[]> heard = hear(callee.imAccid);
        host.signUp("13800000402");
        backend.addCoins("13800000402", 500);
        String me = AppHost.Peer.signedIn().imAccid;
        Activity chat = chatWith(callee.imAccid);
        chat.findViewById(R.id.chat_message_video_call).performClick();
        Activity call = host.await(() -> host.front() instanceof MyP2pCallActivity);
        assertEquals(View.VISIBLE, call.findViewById(R.id.ivCancel).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.ivAccept).getVisibility());
        assertEquals("invite", heard.get(0)[0]);
        // The first signal heard is the invite, of type 2 because it came from the video-call
        // button.
        assertEquals("2", heard.get(0)[3]);
        host.screenshot("call_calling");

        // the callee's phone answers and reports the room, as its call screen does
        String channel = heard.get(0)[1];
        // The callee reports the room through the API, which is what ties the call's billing to
        // its price.
        callee.call("POST", "user/intoRoom", "fromInviteCode=" + me + "&toInviteCode=" + callee.imAccid + "&type=2&channelName=" + channel + "&isRandom=false");
        // The accept switches the caller's screen to the in-call controls and hides cancel.
        ImServer.getInstance().signal(channel, callee.imAccid, "accept");
        host.await(() -> call.findViewById(R.id.llOnTheCallOperation).getVisibility() == View.VISIBLE);
        assertEquals(callee.imAccid, ((NERtcVideoView) call.findViewById(R.id.videoViewRemote)).getUserId());
        assertEquals(View.GONE, call.findViewById(R.id.ivCancel).getVisibility());
        // no licence file: the beauty engine does not start and the call goes on without it
        assertFalse(AlvoLiaBeauty.getInstance().getBeautyPrepared());
        host.screenshot("call_on");

        // 110 s on the app's clock: two minutes begun
        host.advance(110_000);
        call.findViewById(R.id.ivHangUp).performClick();
        host.await(() -> host.front() == chat);
        assertEquals("hangup", heard.get(1)[0]);
        assertEquals(300, backend.coins("13800000402"));
        // The record shows the full 110 s as 01:50.
        awaitRecord(chat, "通话时长01:50");
        host.screenshot("call_record");
    }

    @Test
    public void incomingCallIsAnsweredReportedAndClosesWhenTheCallerHangsUp() {
        AppHost.Peer caller = AppHost.Peer.signUp("13800000403", 1, "阿杰");
        backend.addCoins("13800000403", 100);
        List<String[]> heard = hear(caller.imAccid);
        host.signUp("13800000404");
        // This side's voice price is 30.
        AppHost.Peer.signedIn().call("PUT", "user/info", "key=voice&value=30");
        String me = AppHost.Peer.signedIn().imAccid;
        Activity chat = chatWith(caller.imAccid);

        // The invite is of type 1 with "chat" as its extra; it returns the channel that later
        // signals use.
        String channel = ImServer.getInstance().invite(caller.imAccid, me, 1, "chat");
        Activity call = host.await(() -> host.front() instanceof MyP2pCallActivity);
        assertEquals(View.VISIBLE, call.findViewById(R.id.ivAccept).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ivReject).getVisibility());
        host.screenshot("call_incoming");

        call.findViewById(R.id.ivAccept).performClick();
        host.await(() -> call.findViewById(R.id.llOnTheCallOperation).getVisibility() == View.VISIBLE);
        // Tapping accept sends the accept signal to the caller.
        assertEquals("accept", heard.get(0)[0]);
        assertEquals(caller.imAccid, ((NERtcVideoView) call.findViewById(R.id.videoViewRemote)).getUserId());

        // the room was reported by this side, so the caller's hang-up is billed at this side's price
        ImServer.getInstance().signal(channel, caller.imAccid, "hangup");
        host.await(() -> host.front() == chat);
        // Even a 0 s call (record "00:00") is charged one minute begun at 30: 100 − 30 = 70.
        host.await(() -> backend.coins("13800000403") == 70);
        assertEquals(70, backend.coins("13800000403"));
        awaitRecord(chat, "通话时长00:00");
    }

    @Test
    public void rejectedCancelledAndBusyCallsCloseTheirScreensAndLeaveTheirRecords() {
        AppHost.Peer peer = AppHost.Peer.signUp("13800000405", 2, "小雪");
        List<String[]> heard = hear(peer.imAccid);
        host.signUp("13800000406");
        backend.addCoins("13800000406", 100);
        String me = AppHost.Peer.signedIn().imAccid;
        Activity chat = chatWith(peer.imAccid);

        // a voice call the peer rejects
        chat.findViewById(R.id.chat_message_audio_call).performClick();
        host.await(() -> host.front() instanceof MyP2pCallActivity);
        // Signal 0 is the invite, of type 1 from the audio-call button.
        assertEquals("1", heard.get(0)[3]);
        ImServer.getInstance().signal(heard.get(0)[1], peer.imAccid, "reject");
        host.await(() -> host.front() == chat);
        awaitRecord(chat, "对方已拒绝");

        // a call this side cancels before it is answered
        chat.findViewById(R.id.chat_message_audio_call).performClick();
        Activity calling = host.await(() -> host.front() instanceof MyP2pCallActivity);
        calling.findViewById(R.id.ivCancel).performClick();
        host.await(() -> host.front() == chat);
        // Index 2 because the heard list holds the first invite, the second invite, then this
        // cancel.
        assertEquals("cancel", heard.get(2)[0]);
        awaitRecord(chat, "已取消");

        // the peer calls and cancels before this side answers
        String channel = ImServer.getInstance().invite(peer.imAccid, me, 2, "chat");
        host.await(() -> host.front() instanceof MyP2pCallActivity);
        ImServer.getInstance().signal(channel, peer.imAccid, "cancel");
        host.await(() -> host.front() == chat);
        awaitRecord(chat, "对方已取消");

        // the peer is in another call: this side hears busy
        AppHost.Peer other = AppHost.Peer.signUp("13800000407", 1, "阿明");
        // The other account's invite puts the peer in a call, so this side's video call hears
        // busy.
        ImServer.getInstance().invite(other.imAccid, peer.imAccid, 1, "chat");
        chat.findViewById(R.id.chat_message_video_call).performClick();
        // A busy call leaves its record without keeping a call screen in front.
        awaitRecord(chat, "对方忙线");
        host.await(() -> host.front() == chat);
        // None of the rejected, cancelled or busy calls cost coins: the balance stays at 100.
        assertEquals(100, backend.coins("13800000406"));
    }

    @Test
    public void randomMatchIsAnsweredByItselfAndClosesOnTheHangUpMessage() {
        AppHost.Peer caller = AppHost.Peer.signUp("13800000408", 1, "阿亮");
        List<String[]> heard = hear(caller.imAccid);
        host.signUp("13800000409");
        String me = AppHost.Peer.signedIn().imAccid;

        // A null extra marks the invite as a random match, which the screen accepts with no tap:
        // the first signal heard is accept.
        ImServer.getInstance().invite(caller.imAccid, me, 2, null);
        Activity call = host.await(() -> host.front() instanceof MyP2pCallActivity);
        host.await(() -> call.findViewById(R.id.llOnTheCallOperation).getVisibility() == View.VISIBLE);
        assertEquals("accept", heard.get(0)[0]);
        host.screenshot("call_random");

        // The hangUp event on EventBus finishes the screen and sends hangup, the second signal
        // heard.
        EventBus.getDefault().post(MessageEvent.create("hangUp"));
        host.await(call::isFinishing);
        host.await(() -> heard.size() == 2);
        assertEquals("hangup", heard.get(1)[0]);
    }

    @Test
    public void billScreenShowsTheDurationAndOnlyTheAmountsThatMoved() {
        host.signUp("13800000410");
        // duration is in seconds; consumeCoins, rewardCoins and rewardPoints are strings.
        host.front().startActivity(new Intent(host.front(), SpendActivity.class).putExtra("data",
                "{\"avatar\":\"\",\"name\":\"小月\",\"duration\":75,\"consumeCoins\":\"100\",\"rewardCoins\":\"0\",\"rewardPoints\":\"5\"}"));
        Activity bill = host.await(() -> host.front() instanceof SpendActivity);
        // 75 s is formatted as 01:15.
        assertEquals("通话时长:01:15", ((TextView) bill.findViewById(R.id.tv_time)).getText().toString());
        // Only the nonzero amounts appear: 100 coins spent and 5 points gained, with the 0 reward
        // left out.
        assertEquals("金币-100 积分+5", ((TextView) bill.findViewById(R.id.tv_price)).getText().toString());
        host.screenshot("call_bill");
    }
}
