/*
 * Edits the signed-in user's profile through PersonalDataActivity and the mine tab (home tab 4),
 * and checks each change against the backend. Dialog helpers find controls in the latest dialog:
 * findEdit returns the first EditText depth first, dialogList lays the dialog out and returns the
 * list to tap, and tap clicks the row with a given label. Other tests bind an inviter's code, open
 * every link on the mine tab, record and replay a voice signature, and pick and upload an avatar.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.hjq.widget.layout.SettingBar;
import com.nortetix.chatapp.manager.VoicePlayer;
import com.nortetix.chatapp.ui.activity.PersonalDataActivity;
import com.nortetix.chatapp.ui.activity.VoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private final AppHost host = new AppHost();
    private final Backend backend = AppHost.startBackend();

    /**
     * Reads the right-hand text of a SettingBar, where the screen shows each field's stored value.
     */
    private static String right(Activity screen, int barId) {
        return ((SettingBar) screen.findViewById(barId)).getRightText().toString();
    }

    /** Lays the latest dialog out as the window manager would and returns its first list with items. */
    private static RecyclerView listIn(View view) {
        // Searches the children depth first before the view itself, so a list nested inside
        // another list is returned ahead of the outer one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // getGlobalVisibleRect returns false for a view with no visible area, so lists that are
        // off screen or not laid out are passed over.
        boolean shown = view.getGlobalVisibleRect(new android.graphics.Rect());
        // Only a visible RecyclerView that has bound at least one row counts; any other view gives
        // null, so the search goes on.
        return view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0 && shown ? (RecyclerView) view : null;
    }

    /**
     * Settles first so the click that opened the dialog has taken effect, then takes the list from
     * the latest dialog.
     */
    private RecyclerView dialogList() {
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        // A RecyclerView creates its rows during layout, so without this measure and layout the
        // lists would have no children for tap to find. The width is fixed at 480 and the height
        // capped at 800.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 480, decor.getMeasuredHeight());
        // A second settle lets work posted during layout run.
        host.settle();
        androidx.viewpager2.widget.ViewPager2 pager = decor.findViewById(R.id.vp_address_pager);
        // When the dialog holds a ViewPager2 with id vp_address_pager, the wanted list is the
        // current page, not the first list found.
        if (pager != null) {
            // The first child of a ViewPager2 is its internal RecyclerView, whose items are the
            // pages. It is laid out at 480 by 600 so that the current page exists as a view
            // holder.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            pages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 480, 600);
            // Each page item is itself a RecyclerView; after a province is tapped, this call
            // returns whichever page is then current.
            return (RecyclerView) pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        }
        return listIn(decor);
    }

    /**
     * A row's label is the row itself when it is a TextView, otherwise its tv_menu_text child. The
     * first row whose text equals the given text is clicked and the method returns; no match fails
     * the test with an AssertionError naming the text.
     */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView label = child instanceof TextView ? (TextView) child : child.findViewById(com.nortetix.chatapp.R.id.tv_menu_text);
            if (label != null && text.contentEquals(label.getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    @Test
    public void editedFieldsReachTheBackendAndAnEmptyNameIsRefused() {
        Activity home = host.signUp("13800000071");
        View mine = host.homeTab(home, 4);
        mine.findViewById(R.id.ivAvatar).performClick();
        Activity screen = host.await(() -> host.front() instanceof PersonalDataActivity);
        // Waits until the name loaded from the backend is shown, so later checks compare against a
        // filled screen.
        host.await(() -> !right(screen, R.id.sbName).isEmpty());
        host.screenshot("personal_data");

        screen.findViewById(R.id.sbName).performClick();
        host.settle();
        Dialog input = ShadowDialog.getLatestDialog();
        host.screenshot("personal_data_name");
        // The name dialog's input is found by searching the dialog rather than by id.
        findEdit(input).setText("海风");
        input.findViewById(R.id.tv_ui_confirm).performClick();
        host.await(() -> "海风".equals(right(screen, R.id.sbName)));
        assertEquals("海风", backend.profile("13800000071", "name"));

        screen.findViewById(R.id.sbName).performClick();
        host.settle();
        Dialog empty = ShadowDialog.getLatestDialog();
        // An empty name must be refused with a toast and leave the backend value "海风" unchanged.
        findEdit(empty).setText("");
        empty.findViewById(R.id.tv_ui_confirm).performClick();
        host.await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("海风", backend.profile("13800000071", "name"));

        screen.findViewById(R.id.sbBirthday).performClick();
        host.settle();
        host.screenshot("personal_data_birthday");
        // Confirming without touching the picker saves whatever date it shows; the test checks
        // only the four-two-two digit form and that screen and backend agree.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        host.await(() -> backend.profile("13800000071", "birth") != null && !backend.profile("13800000071", "birth").isEmpty());
        assertTrue(backend.profile("13800000071", "birth").matches("\\d{4}-\\d{2}-\\d{2}"));
        host.await(() -> backend.profile("13800000071", "birth").equals(right(screen, R.id.sbBirthday)));
        assertEquals(backend.profile("13800000071", "birth"), right(screen, R.id.sbBirthday));

        screen.findViewById(R.id.sbCity).performClick();
        // The city dialog first lists provinces. Tapping one moves to the cities page, which the
        // second dialogList call picks up.
        tap(dialogList(), "广东省");
        RecyclerView cities = dialogList();
        host.screenshot("personal_data_city");
        tap(cities, "深圳市");
        // The city must reach both the backend and the setting bar.
        host.await(() -> "深圳市".equals(backend.profile("13800000071", "city")) && "深圳市".equals(right(screen, R.id.sbCity)));
        assertEquals("深圳市", right(screen, R.id.sbCity));

        screen.findViewById(R.id.sbEducation).performClick();
        tap(dialogList(), "本科");
        host.await(() -> "本科".equals(backend.profile("13800000071", "education")) && "本科".equals(right(screen, R.id.sbEducation)));
        assertEquals("本科", right(screen, R.id.sbEducation));

        screen.finish();
        // Back on home, the mine tab should show the new name.
        host.await(() -> host.front() == home && "海风".equals(((TextView) mine.findViewById(R.id.tvName)).getText().toString()));
        assertEquals("海风", ((TextView) mine.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void bindingTheInviterFromTheMineTabListsThisAccountAsInvitedOnce() {
        AppHost.Peer inviter = AppHost.Peer.signUp("13800000301", 2, "引路人");
        Activity home = host.signUp("13800000302");
        View mine = host.homeTab(home, 4);
        // tvBindCode opens a dialog where the inviter's imAccid is entered as the invite code.
        mine.findViewById(R.id.tvBindCode).performClick();
        host.settle();
        Dialog input = ShadowDialog.getLatestDialog();
        host.screenshot("mine_bind_code");
        findEdit(input).setText(inviter.imAccid);
        input.findViewById(R.id.tv_ui_confirm).performClick();
        host.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The inviter's invite list must have this account as its first entry.
        assertEquals(AppHost.Peer.signedIn().imAccid, inviter.call("GET", "user/invite", null)
                .getAsJsonArray("lists").get(0).getAsJsonObject().get("imAccid").getAsString());
        // A second bind attempt is turned away with a toast.
        mine.findViewById(R.id.tvBindCode).performClick();
        host.settle();
        assertEquals("您已绑定邀请码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsTheAccountCopiesTheIdAndOpensEachLink() {
        Activity home = host.signUp("13800000303");
        // Coins are added in the backend before the mine tab is opened, so the tab should show 30.
        backend.addCoins("13800000303", 30);
        View mine = host.homeTab(home, 4);
        String id = "用户ID：" + AppHost.Peer.signedIn().imAccid;
        host.await(() -> "30".equals(((TextView) mine.findViewById(R.id.tvCoin)).getText().toString()));
        assertEquals(id, ((TextView) mine.findViewById(R.id.tvId)).getText().toString());
        assertEquals(backend.profile("13800000303", "name"), ((TextView) mine.findViewById(R.id.tvName)).getText().toString());
        host.screenshot("mine");
        // ivCopy puts the whole tvId text, "用户ID：" prefix included, on the clipboard.
        mine.findViewById(R.id.ivCopy).performClick();
        assertEquals(id, ((android.content.ClipboardManager) home.getSystemService(android.content.ClipboardManager.class))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Each pair is a view id on the mine tab and the activity its click must open; llCare and
        // llFans both open FansActivity.
        Object[][] links = {{R.id.tvSetting, com.nortetix.chatapp.ui.activity.SettingActivity.class},
                {R.id.tvService, com.nortetix.chatapp.ui.activity.CustomerServiceActivity.class},
                {R.id.tvCancel, com.nortetix.chatapp.ui.activity.CancelAccountActivity.class},
                {R.id.tvPage, com.nortetix.chatapp.ui.activity.PersonalPageActivity.class},
                {R.id.tvPriceSetting, com.nortetix.chatapp.ui.activity.PriceSettingActivity.class},
                {R.id.llCoin, com.nortetix.chatapp.ui.activity.CoinActivity.class},
                {R.id.llIntegral, com.nortetix.chatapp.ui.activity.IntegralActivity.class},
                {R.id.llCare, com.nortetix.chatapp.ui.activity.FansActivity.class},
                {R.id.llFans, com.nortetix.chatapp.ui.activity.FansActivity.class},
                {R.id.llTask, com.nortetix.chatapp.ui.activity.TaskActivity.class},
                {R.id.llInvite, com.nortetix.chatapp.ui.activity.InviteActivity.class},
                {R.id.llAuth, com.nortetix.chatapp.ui.activity.AuthActivity.class}};
        for (Object[] link : links) {
            mine.findViewById((int) link[0]).performClick();
            Activity opened = host.await(() -> ((Class<?>) link[1]).isInstance(host.front()));
            assertTrue(link[1] + " opens", ((Class<?>) link[1]).isInstance(opened));
            // Each opened screen is closed and home is awaited before the next click, so every
            // click lands on the mine tab rather than on the screen just opened.
            opened.finish();
            host.await(() -> host.front() == home);
        }
    }

    /**
     * Searches the dialog's decor view for its first EditText and returns null when there is none.
     */
    private static EditText findEdit(Dialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    /**
     * Depth first: a view that is itself an EditText is returned at once, otherwise its children
     * are tried in order, and null comes back if none matches.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void recordedVoiceSignatureIsSavedAndPlays() {
        host.signUp("13800000072");
        // Recording needs RECORD_AUDIO, so it is granted before the voice screen opens.
        shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity data = host.open(PersonalDataActivity.class);
        data.findViewById(R.id.sbVoice).performClick();
        // settle returns the activity in front, which the click on sbVoice should have made a
        // VoiceActivity.
        Activity voice = host.settle();
        assertTrue(voice instanceof VoiceActivity);
        // Recording starts only once the prompt text has loaded.
        host.await(() -> "你好，很高兴认识你".contentEquals(((TextView) voice.findViewById(R.id.tvContent)).getText()));

        View button = voice.findViewById(R.id.record_button);
        long down = SystemClock.uptimeMillis();
        // A press and a release on record_button 2000 ms apart make one recording; tvMsg should
        // then read "00:02", that is 2000 ms shown as minutes and seconds.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        host.screenshot("voice_recording");
        host.advance(2000);
        // The up event keeps the press's down time, as MotionEvent expects within one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        host.settle();
        assertEquals(View.VISIBLE, voice.findViewById(R.id.tvSave).getVisibility());
        assertEquals("00:02", ((TextView) voice.findViewById(R.id.tvMsg)).getText().toString());
        voice.findViewById(R.id.tvSave).performClick();
        host.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved value should be a URL under the backend's files path.
        String saved = backend.profile("13800000072", "voice_sign");
        assertNotNull(saved);
        assertTrue(saved.startsWith("http://127.0.0.1:18080/files/"));
        // Registers a 3000 ms clip for the saved URL so that ShadowMediaPlayer can play it later.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppHost.context(), Uri.parse(saved)), new ShadowMediaPlayer.MediaInfo(3000, 0));

        voice.finish();
        data.finish();
        host.settle();
        // A fresh PersonalDataActivity reads the saved voice from the backend; llPlay appears once
        // it has loaded.
        Activity again = host.open(PersonalDataActivity.class);
        host.await(() -> again.findViewById(R.id.llPlay).getVisibility() == View.VISIBLE);
        host.screenshot("personal_data_voice");
        again.findViewById(R.id.ivPlay).performClick();
        assertTrue(VoicePlayer.isPlaying());
    }

    @Test
    public void pickedAvatarIsCroppedOrKeptAndUploaded() throws java.io.IOException {
        host.signUp("13800000073");
        // Writes an 8 by 8 PNG to the cache directory for the picker to offer.
        java.io.File picture = new java.io.File(AppHost.context().getCacheDir(), "face.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Album.show is given this picture's path as the one image to list.
        AppHost.Album.show(java.util.List.of(picture.getPath()), java.util.List.of());
        shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Keeps the avatar from before the change so the wait below can tell when a new one
        // arrives.
        String before = backend.avatar("13800000073");

        Activity screen = host.open(PersonalDataActivity.class);
        screen.findViewById(R.id.iv_avatar).performClick();
        Activity picker = host.await(() -> host.front() != screen
                && ((RecyclerView) host.front().findViewById(R.id.rv_image_select_list)).getAdapter().getItemCount() > 0);
        RecyclerView images = picker.findViewById(R.id.rv_image_select_list);
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 320 by 400 then makes the list
        // create its rows, so the first one can be clicked.
        images.measure(0, 0);
        images.layout(0, 0, 320, 400);
        images.getChildAt(0).performClick();
        // The floating button confirms the selection.
        picker.findViewById(R.id.fab_image_select_floating).performClick();

        host.await(() -> backend.avatar("13800000073") != null && !backend.avatar("13800000073").equals(before));
        assertTrue(backend.avatar("13800000073").endsWith(".png"));
        assertTrue(backend.avatar("13800000073").startsWith("http://127.0.0.1:18080/files/"));
        // After the upload the picker has closed and PersonalDataActivity is in front again.
        assertEquals(screen, host.front());
    }
}
