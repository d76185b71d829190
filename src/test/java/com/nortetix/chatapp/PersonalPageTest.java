package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.nortetix.chatapp.manager.VoicePlayer;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;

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
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppHost.context(), Uri.parse(voice)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        other.call("PUT", "user/info", "key=voice_sign&value=" + voice);
        other.call("POST", "user/album", "urls=" + app.other.AppConfig.getHostUrl() + "files/avatar-2.png");

        host.signUp("13800000092");
        host.front().startActivity(new Intent(host.front(), PersonalPageActivity.class).putExtra("imAccid", other.imAccid));
        Activity page = host.await(() -> host.front() instanceof PersonalPageActivity
                && "小鹿".contentEquals(((TextView) host.front().findViewById(R.id.tvName)).getText()));
        assertTrue(VoicePlayer.isPlaying());
        host.screenshot("personal_page");

        page.findViewById(R.id.llAddCare).performClick();
        host.await(() -> backend.follows("13800000092").contains(other.imAccid));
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
}
