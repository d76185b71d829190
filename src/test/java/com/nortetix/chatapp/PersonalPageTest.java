/*
 * Exercises the personal page and the fans screen. A visitor opens another user's page, hears the
 * voice signature, follows, starts a chat and sees one album picture. A fan is followed back and
 * turns up as a friend, and a block is removed. The owner publishes a post and finds it listed.
 * Peers change data through backend calls, the device user acts by clicking, and backend queries
 * confirm each result.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.hjq.base.FragmentPagerAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.nortetix.chatapp.ui.activity.FansActivity;
import com.nortetix.chatapp.manager.VoicePlayer;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;
import com.nortetix.chatapp.ui.activity.PublishEmoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalPageTest {

    private final AppHost host = new AppHost();
    private final Backend backend = AppHost.startBackend();

    @Test
    public void visitorHearsTheVoiceFollowsGreetsAndSeesTheAlbum() {
        AppHost.Peer other = AppHost.Peer.signUp("13800000091", 2, "小鹿");
        String voice = app.other.AppConfig.getHostUrl() + "files/voice.aac";
        // Registers a 3000 ms clip for the voice URL with ShadowMediaPlayer before the page tries
        // to play it, so the shadow player can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppHost.context(), Uri.parse(voice)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        other.call("PUT", "user/info", "key=voice_sign&value=" + voice);
        other.call("POST", "user/album", "urls=" + app.other.AppConfig.getHostUrl() + "files/avatar-2.png");

        host.signUp("13800000092");
        // The imAccid extra selects whose page opens; the wait ends when the name given at the
        // peer's sign-up is shown.
        host.front().startActivity(new Intent(host.front(), PersonalPageActivity.class).putExtra("imAccid", other.imAccid));
        Activity page = host.await(() -> host.front() instanceof PersonalPageActivity
                && "小鹿".contentEquals(((TextView) host.front().findViewById(R.id.tvName)).getText()));
        // The voice signature should already be playing once the page has loaded, without any
        // click.
        assertTrue(VoicePlayer.isPlaying());
        host.screenshot("personal_page");

        page.findViewById(R.id.llAddCare).performClick();
        host.await(() -> backend.follows("13800000092").contains(other.imAccid));
        // llAlreadyCare shows once the follow has gone through.
        assertEquals(View.VISIBLE, page.findViewById(R.id.llAlreadyCare).getVisibility());

        page.findViewById(R.id.llHello).performClick();
        Activity chat = host.await(() -> host.front() instanceof ChatP2PActivity);
        assertEquals(other.imAccid, chat.getIntent().getStringExtra("chat_account_id"));
        chat.finish();
        host.settle();

        ((ViewPager) page.findViewById(R.id.vp_home_pager)).setCurrentItem(2);
        host.await(() -> ((ViewGroup) page.findViewById(R.id.llPicture)).getChildCount() == 1);
        host.screenshot("personal_page_album");
    }

    /**
     * Opens FansActivity on the tab given by position and waits until that tab's list has exactly
     * rows children. list returns null until the fragment's view exists, so that is checked first.
     * In the block test, tab 2 lists fans, tab 0 friends and tab 3 blocked accounts.
     */
    private RecyclerView userList(int page, int rows) {
        host.front().startActivity(new Intent(host.front(), FansActivity.class).putExtra("position", page));
        Activity screen = host.await(() -> host.front() instanceof FansActivity && list(host.front(), page) != null
                && list(host.front(), page).getChildCount() == rows);
        return list(screen, page);
    }

    private static RecyclerView list(Activity screen, int page) {
        ViewPager pager = screen.findViewById(R.id.vp);
        // getItem(page) gives the fragment for that tab; its view is null until the fragment has
        // created it.
        View view = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.rv_status_list);
    }

    @Test
    public void fanIsFollowedBackBecomesAFriendAndABlockIsRemoved() {
        host.signUp("13800000093");
        AppHost.Peer me = AppHost.Peer.signedIn();
        AppHost.Peer fan = AppHost.Peer.signUp("13800000094", 2, "晚风");
        fan.call("POST", "user/follow", "followInviteCode=" + me.imAccid);

        RecyclerView fans = userList(2, 1);
        assertEquals("晚风", ((TextView) fans.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        host.screenshot("fans");
        // Following the fan back makes the pair a mutual follow, which the friends tab then labels
        // "互相关注".
        fans.getChildAt(0).findViewById(R.id.tvAddCare).performClick();
        host.await(() -> backend.follows("13800000093").contains(fan.imAccid));
        // Each finish closes the FansActivity, so the next userList call opens a fresh one on its
        // tab.
        host.front().finish();

        RecyclerView friends = userList(0, 1);
        assertEquals("互相关注", ((TextView) friends.getChildAt(0).findViewById(R.id.tvCancel)).getText().toString());
        host.front().finish();

        me.call("POST", "user/block", "inviteCode=" + fan.imAccid);
        RecyclerView blocked = userList(3, 1);
        host.screenshot("fans_blocked");
        blocked.getChildAt(0).findViewById(R.id.tvRemove).performClick();
        // Removing the block must empty both the backend's block list and the on-screen list.
        host.await(() -> backend.blocks("13800000093").isEmpty() && blocked.getAdapter().getItemCount() == 0);
    }

    @Test
    public void ownPostIsPublishedAndListed() {
        host.signUp("13800000095");
        Activity page = host.open(PersonalPageActivity.class);
        ViewPager pager = page.findViewById(R.id.vp_home_pager);
        // The adapter is set once the page loads; three pages are expected, and page 1 holds the
        // user's posts.
        host.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1);
        host.settle();
        page.findViewById(R.id.tvPublish).performClick();
        Activity publish = host.await(() -> host.front() instanceof PublishEmoActivity);
        ((EditText) publish.findViewById(R.id.et_content)).setText("今天天气很好");
        host.screenshot("publish_emo");
        publish.findViewById(R.id.tv_share).performClick();
        // Sharing closes the publish screen and returns to the personal page.
        host.await(() -> host.front() == page);

        RecyclerView posts = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_status_list);
        host.await(() -> posts.getChildCount() == 1);
        assertEquals("今天天气很好", ((TextView) posts.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        host.screenshot("personal_page_posts");
    }
}
