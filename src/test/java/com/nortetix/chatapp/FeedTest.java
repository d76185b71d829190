package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.nortetix.chatapp.ui.activity.CommentActivity;
import com.nortetix.chatapp.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {

    private final AppHost host = new AppHost();

    static {
        AppHost.startBackend();
    }

    /** The list of the feed tab's "all" page, once it holds this many posts. */
    private RecyclerView feed(Activity home, int posts) {
        host.await(() -> list(home) != null && list(home).getChildCount() == posts);
        return list(home);
    }

    private static RecyclerView list(Activity home) {
        ViewPager tabs = home.findViewById(R.id.vp_home_pager);
        View feed = ((FragmentPagerAdapter<?>) tabs.getAdapter()).getItem(2).getView();
        ViewPager pages = feed == null ? null : feed.findViewById(R.id.vp);
        View all = pages == null || pages.getAdapter() == null ? null : ((FragmentPagerAdapter<?>) pages.getAdapter()).getItem(0).getView();
        return all == null ? null : all.findViewById(R.id.rv_status_list);
    }

    @Test
    public void postIsListedLikedAndCommented() {
        AppHost.Peer author = AppHost.Peer.signUp("13800000101", 2, "云朵");
        author.call("POST", "system/dynamic", "content=第一条动态&city=深圳市");

        Activity home = host.signUp("13800000102");
        assertTrue(home instanceof HomeActivity);
        RecyclerView navigation = home.findViewById(R.id.rv_home_navigation);
        navigation.getChildAt(2).performClick();
        RecyclerView posts = feed(home, 1);
        assertEquals("第一条动态", ((TextView) posts.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        host.screenshot("feed");

        posts.getChildAt(0).findViewById(R.id.tvLike).performClick();
        host.await(() -> "1".contentEquals(((TextView) feed(home, 1).getChildAt(0).findViewById(R.id.tvLike)).getText()));

        feed(home, 1).getChildAt(0).findViewById(R.id.tvComment).performClick();
        Activity detail = host.await(() -> host.front() instanceof CommentActivity);
        detail.findViewById(R.id.etContent).performClick();
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("写得真好");
        dialog.findViewById(R.id.tvSend).performClick();
        host.advance(500);
        RecyclerView comments = detail.findViewById(R.id.rvComment);
        host.await(() -> comments.getChildCount() == 1);
        assertEquals("写得真好", ((TextView) comments.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        host.screenshot("comment");
    }
}
