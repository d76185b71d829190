/*
 * Checks the message tab of home (tab 3) against the backend and ImServer: the conversation list
 * and its unread badge, the interaction and system notice entries, and the friends page. Each test
 * signs up a peer through AppHost.Peer and signs up the device user with host.signUp. It then
 * creates data as the peer or through the backend and reads the rows the app renders, waiting with
 * host.await while they load.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.nortetix.chatapp.ui.activity.InteractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.bottle.ui.FriendListFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    private final AppHost host = new AppHost();
    private final backend.Backend backend = AppHost.startBackend();



    @Test
    public void conversationShowsTheLastMessageAndUnreadCountAndOpensTheChat() {
        AppHost.Peer peer = AppHost.Peer.signUp("13800000121", 2, "小溪");
        Activity home = host.signUp("13800000122");
        // Sends two messages from the peer to the signed-in account; the row should show the later
        // one and an unread count of 2.
        ImServer.getInstance().sendMessage(peer.imAccid, AppHost.Peer.signedIn().imAccid, "你好呀", null);
        ImServer.getInstance().sendMessage(peer.imAccid, AppHost.Peer.signedIn().imAccid, "在忙吗", null);
        // Page 0 of tab 3 holds the conversation list.
        View chats = host.homeTabPage(home, 3, 0);
        RecyclerView list = chats.findViewById(R.id.conversation_view);
        host.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The row title is the peer's IM accid, not the nickname given at sign-up.
        assertEquals(peer.imAccid, ((TextView) row.findViewById(R.id.conversation_name_tv)).getText().toString());
        assertEquals("在忙吗", ((TextView) row.findViewById(R.id.conversation_message_tv)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.conversation_unread_tv)).getText().toString());
        host.screenshot("messages");

        row.performClick();
        Activity chat = host.await(() -> host.front() instanceof ChatP2PActivity);
        assertEquals(peer.imAccid, chat.getIntent().getStringExtra("chat_account_id"));
        chat.finish();
        // Opening the chat and coming back should clear the unread count, so the wait lasts until
        // home is in front again and the badge is GONE.
        host.await(() -> host.front() == home && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.conversation_unread_tv).getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.conversation_unread_tv).getVisibility());
    }

    @Test
    public void likesCommentsFollowsAndSystemNoticesAreListed() {
        AppHost.Peer fan = AppHost.Peer.signUp("13800000123", 1, "海风");
        Activity home = host.signUp("13800000124");
        // The signed-in user's imAccid serves as the invite code when the fan looks up the posts;
        // the first entry on page 1 is the post just made.
        AppHost.Peer.signedIn().call("POST", "system/dynamic", "content=晚霞&city=厦门市");
        String post = fan.call("GET", "system/dynamicByInviteCode?inviteCode=" + AppHost.Peer.signedIn().imAccid + "&page=1", null)
                .getAsJsonArray("lists").get(0).getAsJsonObject().get("id").getAsString();
        fan.call("POST", "system/dynamic/zan", "dynamicId=" + post);
        fan.call("POST", "system/dynamic/comment", "dynamicId=" + post + "&content=真美");
        fan.call("POST", "user/follow", "followInviteCode=" + AppHost.Peer.signedIn().imAccid);
        backend.addSysNotice("系统维护将于今晚进行");

        View chats = host.homeTabPage(home, 3, 0);
        // The interaction summary starts with the most recent event, the follow sent last.
        host.await(() -> ((TextView) chats.findViewById(R.id.tvInteract)).getText().toString().startsWith("海风关注了你"));
        assertEquals(View.VISIBLE, chats.findViewById(R.id.viewInteract).getVisibility());
        chats.findViewById(R.id.rlInteract).performClick();
        Activity interacts = host.await(() -> host.front() instanceof InteractActivity
                && ((RecyclerView) host.front().findViewById(R.id.rv)).getChildCount() == 3);
        RecyclerView list = interacts.findViewById(R.id.rv);
        // Rows come newest first, the reverse of the order the fan acted in: follow, then comment,
        // then like.
        assertEquals("关注了你", ((TextView) list.getChildAt(0).findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("评论了你的动态：真美", ((TextView) list.getChildAt(1).findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("赞了你的动态", ((TextView) list.getChildAt(2).findViewById(R.id.tvMsg)).getText().toString());
        host.screenshot("interacts");
        // the comment opens its post
        list.getChildAt(1).performClick();
        // The post counts as loaded once rvContent holds its single row.
        Activity opened = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.CommentActivity
                && ((RecyclerView) host.front().findViewById(R.id.rvContent)).getChildCount() == 1);
        assertEquals("晚霞", ((TextView) ((RecyclerView) opened.findViewById(R.id.rvContent)).getChildAt(0)
                .findViewById(R.id.tvContent)).getText().toString());
        opened.finish();
        host.await(() -> host.front() == interacts);
        interacts.finish();

        host.await(() -> host.front() == home);
        chats.findViewById(R.id.rlSys).performClick();
        // The notices screen is also an InteractActivity, so the check for a different instance
        // keeps the wait from matching the interactions screen.
        Activity notices = host.await(() -> host.front() instanceof InteractActivity && host.front() != interacts
                && ((RecyclerView) host.front().findViewById(R.id.rv)).getChildCount() == 1);
        assertEquals("系统维护将于今晚进行", ((TextView) ((RecyclerView) notices.findViewById(R.id.rv)).getChildAt(0)
                .findViewById(R.id.tvContent)).getText().toString());
        host.screenshot("sys_notices");
    }

    @Test
    public void friendsPageIsEmptyThenListsTheMutualFollow() {
        AppHost.Peer friend = AppHost.Peer.signUp("13800000125", 2, "星星");
        Activity home = host.signUp("13800000126");
        View friends = host.homeTabPage(home, 3, 1);
        // iv_status_text may not exist yet, hence the null check before isShown.
        host.await(() -> friends.findViewById(R.id.iv_status_text) != null && friends.findViewById(R.id.iv_status_text).isShown());
        assertEquals(AppHost.context().getString(R.string.status_layout_no_data),
                ((TextView) friends.findViewById(R.id.iv_status_text)).getText().toString());

        // A friend here is a mutual follow, so both accounts follow each other before the page
        // reloads.
        AppHost.Peer.signedIn().call("POST", "user/follow", "followInviteCode=" + friend.imAccid);
        friend.call("POST", "user/follow", "followInviteCode=" + AppHost.Peer.signedIn().imAccid);
        ViewPager pages = host.homeTab(home, 3).findViewById(R.id.vp);
        FriendListFragment page = (FriendListFragment) ((FragmentPagerAdapter<?>) pages.getAdapter()).getItem(1);
        // Calls onRefresh on the fragment at index 1 of the pager adapter, passing the refresh
        // layout, so the list is fetched again after the follows.
        page.onRefresh(friends.findViewById(R.id.rl_status_refresh));
        RecyclerView list = friends.findViewById(R.id.rv_status_list);
        host.await(() -> list.getChildCount() == 1);
        assertEquals("星星", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // Once a row is present, the empty-state text is hidden.
        assertTrue(!friends.findViewById(R.id.iv_status_text).isShown());
        host.screenshot("close_friends");
    }
}
