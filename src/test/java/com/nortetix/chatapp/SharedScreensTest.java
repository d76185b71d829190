/*
 * Tests screens shared across the app: the image and video pickers, the logging around
 * LoginActivity.start, the browser's network check, dialog and popup lifecycle toasts, the status
 * layout, and cropping. Most tests start from host.launchAndAgree. They drive screens through
 * static start methods, host.open or direct calls, wait with host.await or host.settle, and then
 * check toasts, shadowed WebView and Dialog state, and AppLog lines captured by ShadowLog. The
 * pickers read the album seeded by AppHost.Album.show and need media permissions granted first.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.ui.activity.BrowserActivity;
import com.nortetix.chatapp.ui.activity.DialogActivity;
import com.nortetix.chatapp.ui.activity.ImageCropActivity;
import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.nortetix.chatapp.ui.activity.StatusActivity;
import com.nortetix.chatapp.ui.activity.VideoSelectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {

    private final AppHost host = new AppHost();

    private Activity loginWithAlbum() {
        Activity login = host.launchAndAgree();
        // Each video entry is path, duration in ms, and size in bytes. The first video's 65_000 ms
        // appears later as "01:05".
        AppHost.Album.show(List.of("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"), List.of(
                new Object[]{"/sdcard/DCIM/a.mp4", 65_000L, 2_048_000L}, new Object[]{"/sdcard/DCIM/b.mp4", 3_000L, 512_000L}));
        // Granting both media permissions up front lets the pickers load the album.
        shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return login;
    }

    private RecyclerView awaitList(Class<? extends Activity> screen, int listId) {
        // The picker must be in front with more than one item, because callers click the first two
        // children.
        Activity picker = host.await(() -> screen.isInstance(host.front())
                && ((RecyclerView) host.front().findViewById(listId)).getAdapter().getItemCount() > 1);
        RecyclerView list = picker.findViewById(listId);
        // The list is measured and laid out at 480 by 800 so the RecyclerView creates child views;
        // before layout, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static List<String> logged() {
        // Returns only the messages logged under the AppLog tag, in the order they were written.
        return ShadowLog.getLogsForTag("AppLog").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void imagePickerWithoutACountHandsBackOnePickedImage() {
        Activity login = loginWithAlbum();
        List<String> picked = new ArrayList<>();
        // No count is passed, so the picker allows one image.
        ImageSelectActivity.start((BaseActivity) login, picked::addAll);
        RecyclerView images = awaitList(ImageSelectActivity.class, R.id.rv_image_select_list);
        // The first click selects a.png. The second exceeds the limit of one and only produces the
        // refusal toast.
        images.getChildAt(0).performClick();
        images.getChildAt(1).performClick();
        host.settle();
        assertEquals("最多只能选择 1 张", ShadowToast.getTextOfLatestToast());
        host.screenshot("image_select_one");
        host.front().findViewById(R.id.fab_image_select_floating).performClick();
        host.settle();

        assertEquals(Arrays.asList("/sdcard/DCIM/a.png"), picked);
        assertTrue(logged().stream().anyMatch(line -> line.startsWith("\u21E2 ImageSelectActivity.start(activity=")));
    }

    @Test
    public void videoPickerTakesOneVideoAndHandsItBack() {
        Activity login = loginWithAlbum();
        List<VideoSelectActivity.SelectedVideo> picked = new ArrayList<>();
        VideoSelectActivity.start((BaseActivity) login, picked::addAll);
        RecyclerView videos = awaitList(VideoSelectActivity.class, R.id.rv_video_select_list);
        // 65 seconds is shown as minutes and seconds, "01:05".
        assertEquals("01:05", ((TextView) videos.getChildAt(0).findViewById(R.id.tv_video_select_duration)).getText().toString());
        videos.getChildAt(0).performClick();
        videos.getChildAt(1).performClick();
        host.settle();
        assertEquals("最多只能选择 1 个视频", ShadowToast.getTextOfLatestToast());
        host.screenshot("video_select");
        host.front().findViewById(R.id.fab_video_select_floating).performClick();
        host.settle();

        assertEquals(1, picked.size());
        assertEquals("/sdcard/DCIM/a.mp4", picked.get(0).getPath());
    }

    @Test
    public void loginStartRunsThroughLogAspect() {
        Activity login = host.launchAndAgree();
        // Logs are cleared after launch so that index 0 is the entry line of the start call below.
        ShadowLog.clear();
        LoginActivity.start(login, "13800000061", "secret");
        Activity started = host.settle();

        // start pushes a new LoginActivity instead of reusing the current one.
        assertTrue(started instanceof LoginActivity && started != login);
        assertEquals("13800000061", started.getIntent().getStringExtra("phone"));
        List<String> lines = logged();
        assertEquals("\u21E2 LoginActivity.start(context=" + login + ", phone=13800000061, password=secret)", lines.get(0));
        assertTrue(lines.get(1).startsWith("\u21E0 LoginActivity.start ["));
    }

    @Test
    public void browserDoesNothingButSayWhenThereIsNoNetwork() {
        Activity login = host.launchAndAgree();
        ConnectivityManager connectivity = (ConnectivityManager) AppHost.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network info is saved so it can be restored; null makes the device look
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BrowserActivity.start(login, "http://127.0.0.1:18080/files/about.html");
        // With no network the browser is not opened: login stays in front and the network hint
        // toast is shown.
        assertEquals(login, host.settle());
        assertEquals(login.getString(R.string.common_network_hint), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        BrowserActivity.start(login, "http://127.0.0.1:18080/files/about.html");
        Activity browser = host.settle();
        assertTrue(browser instanceof BrowserActivity);
        WebView page = browser.findViewById(R.id.wv_browser_view);
        assertEquals("http://127.0.0.1:18080/files/about.html", shadowOf(page).getLastLoadedUrl());
        host.screenshot("browser");

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, onRefresh does not reload the page, so the reload count stays 0.
        SmartRefreshLayout refresh = browser.findViewById(R.id.sl_browser_refresh);
        ((BrowserActivity) browser).onRefresh(refresh);
        assertEquals(0, shadowOf(page).getReloadInvocations());
        // With the network restored, the same call reloads once, bringing the count to 1.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ((BrowserActivity) browser).onRefresh(refresh);
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void dialogScreenReportsEachStepOfItsDialogAndPopup() {
        host.launchAndAgree();
        Activity screen = host.open(DialogActivity.class);
        // The custom dialog reports its creation and showing through toasts.
        screen.findViewById(R.id.btn_dialog_custom).performClick();
        host.settle();
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.showedToast("Dialog 创建了"));
        assertTrue(ShadowToast.showedToast("Dialog 显示了"));
        host.screenshot("dialog_custom");

        // The back key is sent as a down and up pair. The dialog reports key code 4, the value of
        // KEYCODE_BACK, and then toasts for cancel and destroy.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.showedToast("按键代码：4"));
        assertTrue(ShadowToast.showedToast("Dialog 取消了"));
        assertTrue(ShadowToast.showedToast("Dialog 销毁了"));

        ((DialogActivity) screen).onRightClick(screen.findViewById(R.id.btn_dialog_custom));
        // onRightClick is called directly to show the popup, which is then dismissed through the
        // shadowed application's latest popup window.
        host.settle();
        assertTrue(ShadowToast.showedToast("PopupWindow 显示了"));
        shadowOf((Application) AppHost.context()).getLatestPopupWindow().dismiss();
        host.settle();
        assertTrue(ShadowToast.showedToast("PopupWindow 销毁了"));
    }

    @Test
    public void statusScreenShowsTheChosenStatusAndRetries() {
        host.launchAndAgree();
        Activity screen = host.open(StatusActivity.class);
        // A menu dialog is showing once the screen is open. It is measured and laid out so its
        // rows exist, and the second row leads to a state with a visible retry button.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 480, 600);
        menu.getChildAt(1).performClick();
        host.settle();
        View retry = screen.findViewById(R.id.hl_status_hint).findViewById(R.id.iv_status_retry);
        assertNotNull(retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        host.screenshot("status_error");

        retry.performClick();
        host.settle();
        // Tapping retry switches the status text to the loading string.
        assertEquals(screen.getString(R.string.status_layout_loading), ((TextView) screen.findViewById(R.id.iv_status_text)).getText().toString());
        // Advancing the clock by 2500 ms lets the delayed step run, after which the status layout
        // is hidden.
        host.advance(2500);
        assertFalse(((StatusActivity) screen).getStatusLayout().isShow());
    }

    @Test
    public void cropWithNoCropAppReportsTheError() {
        Activity login = host.launchAndAgree();
        File picture = new File(AppHost.context().getCacheDir(), "avatar.png");
        List<String> errors = new ArrayList<>();
        // Any call to onSuccess would add "succeeded", so the assertion proves onError alone ran,
        // once, with the not-supported message.
        ImageCropActivity.start((BaseActivity) login, picture, 1, 1, new ImageCropActivity.OnCropListener() {
            @Override
            public void onSuccess(Uri fileUri, String fileName) {
                errors.add("succeeded");
            }

            @Override
            public void onError(String details) {
                errors.add(details);
            }
        });
        host.settle();
        assertEquals(Arrays.asList(login.getString(R.string.image_crop_error_not_support)), errors);
    }
}
