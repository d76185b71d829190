/*
 * Drives the login screen end to end against the test backend. A new number goes through code
 * login, gender choice and home, and logging in again with the token cleared skips the gender
 * step. The second test walks the checks that stop a login in turn: a short phone number, an
 * unticked agreement box and a wrong code. Each ends in a toast while the screen stays on login.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.Backend;

import com.nortetix.chatapp.ui.activity.ChooseSexActivity;
import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    private final AppHost host = new AppHost();
    /**
     * Initialised per test instance, so each test runs against the backend started here.
     */
    private final Backend backend = AppHost.startBackend();

    @Test
    public void newUserRegistersThenLogsStraightIn() {
        Activity login = host.launchAndAgree();
        host.enterPhoneAndCode(login, "13800000001");
        // Clicking tvGetCode submits the entered phone and code; a number with no account is sent
        // on to ChooseSexActivity.
        login.findViewById(R.id.tvGetCode).performClick();
        Activity chooseSex = host.await(() -> host.front() instanceof ChooseSexActivity);
        assertTrue(chooseSex instanceof ChooseSexActivity);
        host.screenshot("choose_sex");

        chooseSex.findViewById(R.id.rbBoy).performClick();
        chooseSex.findViewById(R.id.tvNext).performClick();
        assertTrue(host.await(() -> host.front() instanceof HomeActivity) instanceof HomeActivity);
        assertTrue(backend.hasAccount("13800000001"));
        assertFalse(MMKV.defaultMMKV().decodeString("token", "").isEmpty());
        // Choosing rbBoy is stored as gender 1.
        assertEquals(1, MMKV.defaultMMKV().getInt("gender", 0));

        // Clearing the token makes the next login start from scratch while the backend account
        // remains, so this time the flow should reach HomeActivity without the gender screen.
        MMKV.defaultMMKV().encode("token", "");
        Activity again = host.open(LoginActivity.class);
        host.enterPhoneAndCode(again, "13800000001");
        again.findViewById(R.id.tvGetCode).performClick();
        assertTrue(host.await(() -> host.front() instanceof HomeActivity && host.front() != again) instanceof HomeActivity);
        assertFalse(MMKV.defaultMMKV().decodeString("token", "").isEmpty());
    }

    @Test
    public void loginChecksStopWithTheAppsMessage() {
        Activity login = host.launchAndAgree();
        EditText phone = login.findViewById(R.id.etPhone);

        phone.setText("1380000");
        // A seven-digit number is rejected before any countdown starts, which is why cvCountdown
        // is still enabled afterwards.
        login.findViewById(R.id.cvCountdown).performClick();
        host.settle();
        assertEquals(login.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.cvCountdown).isEnabled());

        host.enterPhoneAndCode(login, "13800000002");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
        login.findViewById(R.id.tvGetCode).performClick();
        host.settle();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Picks a code sure to differ from the one sent: if the sent code is "0000" the field gets
        // "1111", otherwise "0000".
        String code = AppHost.lastCode("13800000002");
        ((EditText) login.findViewById(R.id.etCode)).setText(code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.tvGetCode).performClick();
        host.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.front() instanceof LoginActivity);
        assertNotNull(login);
        // A refused code must not create the account in the backend.
        assertFalse(backend.hasAccount("13800000002"));
    }
}
