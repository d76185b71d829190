/*
 * Tests the settings screen and the screens it leads to against a backend started per test
 * instance. The cases cover the cache size and clearing, the user agreement page, logout, account
 * cancellation, and the copyable customer service number. Each test signs up a fresh phone number
 * with host.signUp, opens a screen and clicks views by id. It then waits with host.await or
 * host.settle for queued work, and checks the UI, MMKV storage and backend state.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;

import com.hjq.widget.layout.SettingBar;
import com.nortetix.chatapp.ui.activity.BrowserActivity;
import com.nortetix.chatapp.ui.activity.CancelAccountActivity;
import com.nortetix.chatapp.ui.activity.CustomerServiceActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.nortetix.chatapp.ui.activity.SettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private final AppHost host = new AppHost();
    /**
     * The backend is kept so tests can check server-side results such as online state and whether
     * an account exists.
     */
    private final Backend backend = AppHost.startBackend();

    /**
     * Returns the HTML last given to the WebView through loadDataWithBaseURL. If nothing was
     * loaded, reading .data fails, so callers wait for a load first.
     */
    private static String loadedPage(Activity activity, int viewId) {
        return shadowOf((WebView) activity.findViewById(viewId)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void clearCacheAgreementPagesAndLogout() throws IOException {
        host.signUp("13800000021");
        // A 2048-byte file in the cache directory makes the size label read "2.0KB" (2048 / 1024 =
        // 2.0).
        try (FileOutputStream out = new FileOutputStream(new File(AppHost.context().getCacheDir(), "picture.tmp"))) {
            out.write(new byte[2048]);
        }
        Activity settings = host.open(SettingActivity.class);
        SettingBar cache = settings.findViewById(R.id.sb_setting_cache);
        assertEquals("2.0KB", cache.getRightText().toString());
        host.screenshot("settings");

        cache.performClick();
        // The clear runs asynchronously, so the test waits for the label to reach "0B" before
        // asserting.
        host.await(() -> "0B".equals(cache.getRightText().toString()));
        assertEquals("0B", cache.getRightText().toString());

        settings.findViewById(R.id.sb_user_policy).performClick();
        // Waits for two things: the browser must be in front and its WebView must have loaded
        // data. Otherwise loadedPage could read before the page is set.
        Activity browser = host.await(() -> host.front() instanceof BrowserActivity
                && shadowOf((WebView) host.front().findViewById(R.id.wv_browser_view)).getLastLoadDataWithBaseURL() != null);
        assertEquals("用户协议", ((BrowserActivity) browser).getTitleBar().getTitle().toString());
        assertTrue(loadedPage(browser, R.id.wv_browser_view).contains("用户协议"));
        host.screenshot("browser_agreement");
        browser.finish();
        // Settling after finish brings the settings screen back in front before logout is clicked.
        host.settle();

        settings.findViewById(R.id.tvLoginout).performClick();
        assertTrue(host.await(() -> host.front() instanceof LoginActivity) instanceof LoginActivity);
        // Logout leaves token and imAccid as empty strings, not absent, and the backend reports
        // online state 0.
        assertEquals("", MMKV.defaultMMKV().decodeString("token"));
        assertEquals("", MMKV.defaultMMKV().decodeString("imAccid"));
        assertEquals(0, backend.onlineState("13800000021"));
    }

    @Test
    public void cancelAccountDeletesItEverywhere() {
        host.signUp("13800000022");
        host.open(SettingActivity.class).findViewById(R.id.sb_cancel).performClick();
        Activity cancel = host.await(() -> host.front() instanceof CancelAccountActivity
                && shadowOf((WebView) host.front().findViewById(R.id.browser_view)).getLastLoadDataWithBaseURL() != null);
        assertTrue(loadedPage(cancel, R.id.browser_view).contains("注销"));

        cancel.findViewById(R.id.tvAgree).performClick();
        assertTrue(host.await(() -> host.front() instanceof LoginActivity) instanceof LoginActivity);
        // Success shows a toast, removes the account on the backend and empties the token.
        // agreePrivacy reads false, which decodeBool also returns when the key is absent.
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.hasAccount("13800000022"));
        assertEquals("", MMKV.defaultMMKV().decodeString("token", ""));
        assertFalse(MMKV.defaultMMKV().decodeBool("agreePrivacy"));
    }

    @Test
    public void customerServiceNumberIsShownAndCopied() {
        host.signUp("13800000023");
        Activity service = host.open(CustomerServiceActivity.class);
        TextView number = service.findViewById(R.id.tvQQ);
        // The number is filled in asynchronously, so the test waits until the text is non-empty.
        host.await(() -> number.getText().length() > 0);
        assertEquals("800012345", number.getText().toString());
        host.screenshot("customer_service");

        service.findViewById(R.id.tvCopy).performClick();
        // Settling lets the click write the clipboard and show its hint toast before both are
        // read.
        host.settle();
        ClipboardManager clipboard = (ClipboardManager) AppHost.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(service.getString(R.string.share_platform_copy_hint), ShadowToast.getTextOfLatestToast());
    }
}
