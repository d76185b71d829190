/*
 * Robolectric tests that drive the album screens end to end against a backend started on this
 * machine. Each test signs a new user up, fills the fake media store through AppHost.Album, grants
 * the matching read permission and adds items through the app's picker. It then checks the
 * account's album URLs on the backend. The first test deletes one of two photos and previews the
 * other; the second adds a video and opens it in the player.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.nortetix.chatapp.ui.activity.ImagePreviewActivity;
import com.nortetix.chatapp.ui.activity.MyPhotoActivity;
import com.nortetix.chatapp.ui.activity.VideoPlayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

    private final AppHost host = new AppHost();
    private final Backend backend = AppHost.startBackend();

    /**
     * Writes an 8x8 single-colour PNG into the cache directory and returns its path, giving the
     * fake album a real image file.
     */
    private static String picture(String name, int color) throws IOException {
        File file = new File(AppHost.context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Waits for the adapter to hold the given number of items, then for that many child views to
     * be laid out, so getChildAt by index finds a view. The grid is then looked up on the front
     * screen, which is expected to be this one.
     */
    private RecyclerView grid(Activity screen, int items) {
        host.await(() -> ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount() == items);
        return host.await(() -> ((RecyclerView) screen.findViewById(R.id.rv)).getChildCount() == items).findViewById(R.id.rv);
    }

    /** Taps the album's add tile (its last item) and picks the picker's entry at the tile's place. */
    private void addPicked(Activity album, int items, int pickerList, int pickerDone) {
        RecyclerView grid = grid(album, items);
        // The add tile is the last item: with no photos yet the grid holds 1 item and the tile is
        // at index 0.
        grid.getChildAt(items - 1).performClick();
        Activity picker = host.await(() -> host.front() != album
                && ((RecyclerView) host.front().findViewById(pickerList)).getAdapter().getItemCount() > 0);
        RecyclerView list = picker.findViewById(pickerList);
        // The picker's list is measured and laid out by hand at 320 by 400, so its rows exist as
        // child views before one is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        // The entry picked sits at the add tile's index, so the first pass picks the first picture
        // and the second pass picks the second.
        list.getChildAt(items - 1).performClick();
        picker.findViewById(pickerDone).performClick();
        host.settle();
    }

    @Test
    public void twoPhotosAddedOneDeletedLeavesTheOther() throws IOException {
        host.signUp("13800000081");
        AppHost.Album.show(List.of(picture("one.png", 0xFF4A90E2), picture("two.png", 0xFFFF8A65)), List.of());
        shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        Activity album = host.open(MyPhotoActivity.class);
        addPicked(album, 1, R.id.rv_image_select_list, R.id.fab_image_select_floating);
        host.await(() -> backend.albumUrls("13800000081").size() == 1);
        addPicked(album, 2, R.id.rv_image_select_list, R.id.fab_image_select_floating);
        host.await(() -> backend.albumUrls("13800000081").size() == 2);
        List<String> added = backend.albumUrls("13800000081");
        album.finish();

        Activity again = host.open(MyPhotoActivity.class);
        // Three items: the two uploaded photos and the add tile.
        RecyclerView grid = grid(again, 3);
        host.advance(500);
        host.screenshot("my_photo");
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(0).findViewById(R.id.flCheck).performClick();
        host.advance(500);
        host.screenshot("my_photo_select");
        again.findViewById(R.id.tv_delete).performClick();
        host.await(() -> backend.albumUrls("13800000081").size() == 1);
        // The first grid item is expected to be the first photo added, since only the second URL
        // is left.
        assertEquals(List.of(added.get(1)), backend.albumUrls("13800000081"));

        grid(again, 2).getChildAt(0).performClick();
        Activity preview = host.settle();
        assertTrue(preview instanceof ImagePreviewActivity);
        host.await(() -> ((android.widget.ImageView) ((android.view.ViewGroup) preview.findViewById(R.id.vp_image_preview_pager)).getChildAt(0))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        host.screenshot("image_preview");
    }

    @Test
    public void addedVideoPlays() throws IOException {
        host.signUp("13800000082");
        File video = new File(AppHost.context().getCacheDir(), "clip.mp4");
        // The file holds only four bytes. Its album row gives the path, a 65000 ms duration and a
        // 4-byte size, in the column order AppHost.Album returns.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        AppHost.Album.show(List.of(), java.util.Collections.singletonList(new Object[]{video.getPath(), 65000L, 4L}));
        shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        // The video album is the same activity with the type extra set to video, started from the
        // front screen as host.open does.
        host.front().startActivity(new Intent(host.front(), MyPhotoActivity.class).putExtra("type", "video"));
        Activity videos = host.settle();
        addPicked(videos, 1, R.id.rv_video_select_list, R.id.fab_video_select_floating);
        host.await(() -> backend.albumUrls("13800000082").size() == 1);
        assertTrue(backend.albumUrls("13800000082").get(0).endsWith(".mp4"));

        // Two items now: the uploaded video and the add tile.
        grid(videos, 2).getChildAt(0).performClick();
        Activity player = host.settle();
        assertTrue(player instanceof VideoPlayActivity);
        assertTrue(((android.widget.VideoView) player.findViewById(R.id.vv_player_view_video)).isPlaying());
        host.screenshot("video_play");
    }
}
