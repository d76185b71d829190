/*
 * Covers the feed tab: a peer's post is listed, liked and commented, and the app user's own
 * two-picture post is published, previewed and deleted. The feed list sits in nested pagers, home
 * pager item 2 and then inner pager item 0, and feed() polls until that list exists with an exact
 * row count. Pictures are PNG files written to the cache dir and offered through AppHost.Album,
 * with image-read permission granted before the picker opens. The backend is started once for the
 * class in a static block, and no test reads it back.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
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
        // A missing list or a wrong count both keep await polling, so passing 0 waits for a
        // created but empty list.
        host.await(() -> list(home) != null && list(home).getChildCount() == posts);
        return list(home);
    }

    private static RecyclerView list(Activity home) {
        ViewPager tabs = home.findViewById(R.id.vp_home_pager);
        // Each level may not exist yet, so any null view or adapter along the chain yields null
        // instead of throwing.
        View feed = ((FragmentPagerAdapter<?>) tabs.getAdapter()).getItem(2).getView();
        ViewPager pages = feed == null ? null : feed.findViewById(R.id.vp);
        View all = pages == null || pages.getAdapter() == null ? null : ((FragmentPagerAdapter<?>) pages.getAdapter()).getItem(0).getView();
        return all == null ? null : all.findViewById(R.id.rv_status_list);
    }

    @Test
    public void postIsListedLikedAndCommented() {
        AppHost.Peer author = AppHost.Peer.signUp("13800000101", 2, "云朵");
        // The post is made through system/dynamic before the app user signs up, so it is there
        // when the feed first loads.
        author.call("POST", "system/dynamic", "content=第一条动态&city=深圳市");

        Activity home = host.signUp("13800000102");
        assertTrue(home instanceof HomeActivity);
        RecyclerView navigation = home.findViewById(R.id.rv_home_navigation);
        // Navigation item 2 opens the feed tab, the same index list() reads from the pager.
        navigation.getChildAt(2).performClick();
        RecyclerView posts = feed(home, 1);
        assertEquals("第一条动态", ((TextView) posts.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        host.screenshot("feed");

        posts.getChildAt(0).findViewById(R.id.tvLike).performClick();
        // The count is read from a freshly fetched list each poll, since the row may be rebound;
        // it must reach 1.
        host.await(() -> "1".contentEquals(((TextView) feed(home, 1).getChildAt(0).findViewById(R.id.tvLike)).getText()));

        feed(home, 1).getChildAt(0).findViewById(R.id.tvComment).performClick();
        Activity detail = host.await(() -> host.front() instanceof CommentActivity);
        // Tapping the content field opens an input dialog; the comment is typed and sent there.
        detail.findViewById(R.id.etContent).performClick();
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("写得真好");
        dialog.findViewById(R.id.tvSend).performClick();
        // advance(500) runs delayed work after sending, before the comment list is polled.
        host.advance(500);
        RecyclerView comments = detail.findViewById(R.id.rvComment);
        host.await(() -> comments.getChildCount() == 1);
        assertEquals("写得真好", ((TextView) comments.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        host.screenshot("comment");

        detail.findViewById(R.id.llZan).performClick();
        RecyclerView likes = detail.findViewById(R.id.rvZan);
        host.await(() -> likes.getChildCount() == 1);
        // The liker's name must equal the commenter's, both being the signed-in user.
        assertEquals(((TextView) comments.getChildAt(0).findViewById(R.id.tvName)).getText().toString(),
                ((TextView) likes.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Writes an 8x8 single-colour PNG named name into the cache dir and returns its path; a
     * repeated name overwrites the file.
     */
    private static String picture(String name, int color) throws java.io.IOException {
        java.io.File file = new java.io.File(AppHost.context().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void postWithTwoPicturesOpensThePreviewOnTheTappedOneAndIsDeleted() throws java.io.IOException {
        Activity home = host.signUp("13800000103");
        AppHost.Album.show(java.util.List.of(picture("sea.png", 0xFF1E88E5), picture("sun.png", 0xFFFFB300)), java.util.List.of());
        org.robolectric.Shadows.shadowOf((android.app.Application) AppHost.context()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        ((RecyclerView) home.findViewById(R.id.rv_home_navigation)).getChildAt(2).performClick();
        // Waiting for an empty list makes sure the feed page exists before its publish button is
        // used.
        feed(home, 0);
        ((ViewPager) home.findViewById(R.id.vp_home_pager)).getChildAt(0).getRootView().findViewById(R.id.ivPublish).performClick();
        Activity publish = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.PublishEmoActivity);
        // With no text or pictures yet, share must be disabled.
        assertFalse(publish.findViewById(R.id.tv_share).isEnabled());
        ((EditText) publish.findViewById(R.id.et_content)).setText("海边");
        // Each pass taps the trailing add tile, whose index equals the pictures picked so far, so
        // the grid must first have picked + 1 children; the picker must list both album images.
        for (int picked = 0; picked < 2; picked++) {
            RecyclerView pictures = publish.findViewById(R.id.rv);
            int tile = picked;
            host.await(() -> pictures.getChildCount() == tile + 1);
            pictures.getChildAt(tile).performClick();
            Activity picker = host.await(() -> host.front() != publish
                    && ((RecyclerView) host.front().findViewById(R.id.rv_image_select_list)).getAdapter().getItemCount() == 2);
            RecyclerView album = picker.findViewById(R.id.rv_image_select_list);
            // Measuring and laying the album out by hand gives it a size so its rows are attached
            // and clickable.
            album.measure(0, 0);
            album.layout(0, 0, 320, 400);
            // Tile index equals the pass, so the first pass picks the first album image and the
            // second pass the second.
            album.getChildAt(tile).performClick();
            picker.findViewById(R.id.fab_image_select_floating).performClick();
            host.settle();
        }
        host.screenshot("publish_emo_pictures");
        publish.findViewById(R.id.tv_share).performClick();
        host.await(() -> host.front() == home);
        ((RecyclerView) home.findViewById(R.id.rv_home_navigation)).getChildAt(2).performClick();

        // The published post shows two picture views; tapping the second must open the preview at
        // page index 1.
        ViewGroup flow = feed(home, 1).getChildAt(0).findViewById(R.id.flowGrop);
        host.await(() -> flow.getChildCount() == 2);
        flow.getChildAt(1).performClick();
        Activity preview = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.ImagePreviewActivity);
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.vp_image_preview_pager)).getCurrentItem());
        preview.finish();
        host.settle();

        Activity page = host.open(com.nortetix.chatapp.ui.activity.PersonalPageActivity.class);
        ViewPager tabs = page.findViewById(R.id.vp_home_pager);
        host.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        tabs.setCurrentItem(1);
        // own is taken only when await's front activity is the personal page, with pager item 1
        // showing one post.
        RecyclerView own = host.await(() -> ownPosts(tabs) != null && ownPosts(tabs).getChildCount() == 1) == page ? ownPosts(tabs) : null;
        // Deleting asks for confirmation in a dialog; once confirmed, the adapter must hold no
        // posts.
        own.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        host.await(() -> own.getAdapter().getItemCount() == 0);
        assertEquals(0, own.getAdapter().getItemCount());
    }

    /**
     * Item 1 of the personal page's pager holds the user's own posts; null until that page has a
     * view.
     */
    private static RecyclerView ownPosts(ViewPager tabs) {
        View posts = ((FragmentPagerAdapter<?>) tabs.getAdapter()).getItem(1).getView();
        return posts == null ? null : posts.findViewById(R.id.rv_status_list);
    }
}
