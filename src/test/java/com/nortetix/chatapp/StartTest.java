/*
 * Drives the app's first launch under Robolectric through a shared AppHost: the splash screen,
 * then the privacy dialog that shows once the clock is advanced, then what agreeing or refusing
 * leaves behind. Agreeing must store the agreePrivacy flag, initialise the NIM SDK and bring
 * LoginActivity to the front. Refusing must leave no activity and the flag unset. The last test
 * asks for a login code with no backend in the process and expects the app's server-error toast.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nimlib.sdk.NIMClient;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.nortetix.chatapp.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private final AppHost host = new AppHost();

    @Test
    public void firstLaunchAsksForAgreementThenOpensLogin() {
        assertTrue(host.launch() instanceof SplashActivity);
        host.screenshot("splash");
        host.advance(2500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        host.screenshot("privacy_dialog");
        Spanned message = (Spanned) ((TextView) dialog.findViewById(R.id.tv_message_message)).getText();
        int red = ContextCompat.getColor(AppHost.context(), R.color.red);
        // Each offset must carry a red ForegroundColorSpan. The start check stops a span that only
        // overlaps these six characters, but starts earlier, from passing.
        for (int start : new int[]{27, 34}) {
            ForegroundColorSpan[] spans = message.getSpans(start, start + 6, ForegroundColorSpan.class);
            assertEquals(red, spans[0].getForegroundColor());
            assertEquals(start, message.getSpanStart(spans[0]));
        }

        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Activity front = host.settle();

        assertTrue(front instanceof LoginActivity);
        assertTrue(MMKV.defaultMMKV().decodeBool("agreePrivacy"));
        assertTrue(NIMClient.isInitialized());
        host.screenshot("login");
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        host.launch();
        host.advance(2500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();

        // A null front activity after settling is how this test sees the app closed. The flag must
        // stay false because the user never agreed.
        assertEquals(null, host.settle());
        assertFalse(MMKV.defaultMMKV().decodeBool("agreePrivacy"));
    }

    /** No backend runs in this test's process: the request fails and says why. */
    @Test
    public void unreachableBackendGivesTheAppsMessage() {
        Activity login = host.launchAndAgree();
        ((android.widget.EditText) login.findViewById(R.id.etPhone)).setText("13800000051");
        login.findViewById(R.id.cvCountdown).performClick();
        String message = login.getString(R.string.http_server_error);
        // The request fails asynchronously, so the test waits for the toast before asserting. The
        // code button being enabled again shows that the countdown did not start.
        host.await(() -> message.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertEquals(message, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.cvCountdown).isEnabled());
    }
}
