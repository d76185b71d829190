/*
 * Walks the sign-up and account recovery screens against the test backend. The flows are birthday,
 * name and avatar steps; the register screen with default names; resetting a forgotten password;
 * changing phone number; code login; and the one-click carrier page. New numbers first prove a
 * code on the login screen through verifiedNewPhone, while existing accounts come from
 * host.signUp. Tests click views by id and wait with host.await, settle or advance. They then
 * assert on toasts, dialogs, which activity is in front, and data stored by the backend.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.glue.CarrierLoginPage;
import app.ui.glue.ChooseBirthdayPage;
import backend.Backend;

import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.nortetix.chatapp.ui.activity.PasswordForgetActivity;
import com.nortetix.chatapp.ui.activity.PasswordResetActivity;
import com.nortetix.chatapp.ui.activity.PhoneCodeActivity;
import com.nortetix.chatapp.ui.activity.PhoneResetActivity;
import com.nortetix.chatapp.ui.activity.RegisterActivity;
import com.nortetix.chatapp.ui.activity.SetAvatarActivity;
import com.nortetix.chatapp.ui.activity.SetNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpScreensTest {

    private final AppHost host = new AppHost();
    /**
     * The backend instance is read for results such as avatars, passwords and accounts.
     */
    private final Backend backend = AppHost.startBackend();

    private static boolean tipShown() {
        // True only while the latest dialog contains the tips message view and is showing. It
        // serves as a wait condition after a successful commit.
        return ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_message) != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** A new phone proves its code on the login screen, which then offers the sign-up steps. */
    private Activity verifiedNewPhone(String phone) {
        // Launches with the agreement accepted, types the phone and its code, taps tvGetCode, and
        // waits for any screen other than login to come to the front.
        Activity login = host.launchAndAgree();
        host.enterPhoneAndCode(login, phone);
        login.findViewById(R.id.tvGetCode).performClick();
        return host.await(() -> host.front() != login);
    }

    @Test
    public void birthdayNameAndPickedAvatarRegister() throws IOException {
        verifiedNewPhone("13800000041");
        File picture = new File(AppHost.context().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 8 by 8 PNG so the picker and the upload have a decodable image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album holds only this picture and no videos.
        AppHost.Album.show(java.util.List.of(picture.getPath()), java.util.List.of());
        shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        Activity birthday = host.open(ChooseBirthdayPage.class);
        // The phone and sex extras are added to the intent of the screen that is already open,
        // before next is pressed.
        birthday.getIntent().putExtra("phone", "13800000041").putExtra("sex", "2");
        host.screenshot("choose_birthday");
        birthday.findViewById(R.id.tvNext).performClick();
        Activity name = host.settle();
        assertTrue(name instanceof SetNameActivity);
        // Pressing next with an empty name is refused with a toast.
        name.findViewById(R.id.tvNext).performClick();
        host.settle();
        assertEquals("请设置昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.etName)).setText("晚风");
        host.screenshot("set_name");
        name.findViewById(R.id.tvNext).performClick();
        Activity avatar = host.settle();
        assertTrue(avatar instanceof SetAvatarActivity);
        host.screenshot("set_avatar");

        avatar.findViewById(R.id.rlAvatar).performClick();
        // The picker must be in front and have at least one image before a child is clicked.
        Activity picker = host.await(() -> host.front() instanceof ImageSelectActivity
                && ((RecyclerView) host.front().findViewById(R.id.rv_image_select_list)).getAdapter().getItemCount() > 0);
        RecyclerView images = picker.findViewById(R.id.rv_image_select_list);
        // Measuring and laying out the list creates its child views so that getChildAt(0) is not
        // null.
        images.measure(0, 0);
        images.layout(0, 0, 320, 400);
        images.getChildAt(0).performClick();
        host.screenshot("image_select");
        picker.findViewById(R.id.fab_image_select_floating).performClick();
        // Confirming the choice returns to the avatar screen.
        assertTrue(host.settle() instanceof SetAvatarActivity);

        avatar.findViewById(R.id.tvNext).performClick();
        assertTrue(host.await(() -> host.front() instanceof HomeActivity) instanceof HomeActivity);
        // The stored avatar is a .png without the "avatar-" default name, so the picked picture
        // was uploaded.
        assertTrue(backend.avatar("13800000041").endsWith(".png"));
        assertFalse(backend.avatar("13800000041").contains("avatar-"));
    }

    @Test
    public void registerScreenTakesDefaultsAndABirthday() {
        verifiedNewPhone("13800000042");
        // host.open starts the screen without phone or sex extras. That instance is finished, and
        // a new one is started with the phone and an int sex of 1.
        Activity register = host.open(RegisterActivity.class);
        register.finish();
        host.settle();
        Intent intent = new Intent(host.front(), RegisterActivity.class).putExtra("phone", "13800000042").putExtra("sex", 1);
        host.front().startActivity(intent);
        register = host.settle();
        EditText name = register.findViewById(R.id.etName);
        // The default name is filled in asynchronously. ivChangeName then swaps it at once for
        // another name.
        host.await(() -> name.getText().length() > 0);
        assertEquals("海边的风", name.getText().toString());
        register.findViewById(R.id.ivChangeName).performClick();
        assertEquals("追光少年", name.getText().toString());

        register.findViewById(R.id.tvStart).performClick();
        host.settle();
        // Starting without a birthday is refused with a toast.
        assertEquals("请选择您的生日", ShadowToast.getTextOfLatestToast());
        // tvBirth opens a date dialog, and its positive button accepts the preset date, which
        // fills tvBirth.
        register.findViewById(R.id.tvBirth).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertFalse(((TextView) register.findViewById(R.id.tvBirth)).getText().toString().isEmpty());
        host.screenshot("register");

        register.findViewById(R.id.tvStart).performClick();
        assertTrue(host.await(() -> host.front() instanceof HomeActivity) instanceof HomeActivity);
        // No picture was picked, so the backend stores a default avatar ending in avatar-1.png.
        assertTrue(backend.avatar("13800000042").endsWith("avatar-1.png"));
    }

    @Test
    public void forgottenPasswordIsResetWithACode() {
        host.signUp("13800000043");
        Activity forget = host.open(PasswordForgetActivity.class);
        // Types the phone, taps the countdown view to send a code, then types the code that was
        // sent.
        host.sendAndTypeCode(forget, R.id.et_password_forget_phone, "13800000043", R.id.cv_password_forget_countdown, R.id.et_password_forget_code);
        assertEquals(forget.getString(R.string.common_code_send_hint), ShadowToast.getTextOfLatestToast());
        host.screenshot("password_forget");
        forget.findViewById(R.id.btn_password_forget_commit).performClick();
        Activity reset = host.await(() -> host.front() instanceof PasswordResetActivity);
        assertTrue(reset instanceof PasswordResetActivity);
        // Once the reset screen opens, the forget screen has been destroyed.
        assertTrue(forget.isDestroyed());

        ((EditText) reset.findViewById(R.id.et_password_reset_password1)).setText("secret123");
        ((EditText) reset.findViewById(R.id.et_password_reset_password2)).setText("secret124");
        // The two passwords differ in their last character, so the commit is refused with the
        // mismatch toast.
        reset.findViewById(R.id.btn_password_reset_commit).performClick();
        host.settle();
        assertEquals(reset.getString(R.string.common_password_input_unlike), ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.et_password_reset_password2)).setText("secret123");
        reset.findViewById(R.id.btn_password_reset_commit).performClick();
        // Waits for the success tip. Advancing 2100 ms then lets the screen close, and the backend
        // accepts the new password.
        host.await(SignUpScreensTest::tipShown);
        host.screenshot("password_reset_done");
        host.advance(2100);
        assertTrue(reset.isDestroyed());
        assertTrue(backend.checkPassword("13800000043", "secret123"));
    }

    @Test
    public void phoneIsChangedWithTheNewPhonesCode() {
        host.signUp("13800000044");
        Activity reset = host.open(PhoneResetActivity.class);
        // The code goes to the new number, 13800000045. After commit the account exists only under
        // that number and the old one is gone.
        host.sendAndTypeCode(reset, R.id.et_phone_reset_phone, "13800000045", R.id.cv_phone_reset_countdown, R.id.et_phone_reset_code);
        host.screenshot("phone_reset");
        reset.findViewById(R.id.btn_phone_reset_commit).performClick();
        host.await(SignUpScreensTest::tipShown);
        host.advance(2100);
        assertTrue(reset.isDestroyed());
        assertTrue(backend.hasAccount("13800000045"));
        assertFalse(backend.hasAccount("13800000044"));
    }

    @Test
    public void phoneCodeScreenLogsAnExistingUserIn() {
        host.signUp("13800000046");
        PhoneCodeActivity.start(host.front(), "13800000046", 0);
        Activity code = host.settle();
        // The middle four digits of the number are masked: 13800000046 becomes 138****0046.
        assertEquals("验证码已发送至138****0046", ((TextView) code.findViewById(R.id.tvMsg)).getText().toString());
        // The resend countdown starts on its own and disables tvAgain. btnSure stays disabled
        // until a code is typed.
        host.await(() -> !code.findViewById(R.id.tvAgain).isEnabled());
        assertFalse(code.findViewById(R.id.btnSure).isEnabled());
        ((EditText) code.findViewById(R.id.verificationCode)).setText(AppHost.lastCode("13800000046"));
        // Typing the code that AppHost.lastCode returns for this phone enables btnSure.
        assertTrue(code.findViewById(R.id.btnSure).isEnabled());
        host.screenshot("phone_code");
        code.findViewById(R.id.btnSure).performClick();
        // The wait requires HomeActivity to be in front and not be the code screen itself.
        assertTrue(host.await(() -> host.front() instanceof HomeActivity && host.front() != code) instanceof HomeActivity);
    }

    @Test
    public void oneClickPageNeedsTheAgreementAndOffersCodeLogin() {
        host.launch();
        Activity sdkPage = host.front();
        // The page is attached to the current front activity and driven through onCreate and
        // onResume by hand.
        CarrierLoginPage page = new CarrierLoginPage();
        page.attach(sdkPage);
        page.onCreate();
        page.onResume();
        host.settle();
        host.screenshot("carrier_login");

        // Login without the agreement accepted is refused with a toast, and tvCodeLogin opens
        // LoginActivity instead.
        sdkPage.findViewById(R.id.bt_login).performClick();
        host.settle();
        assertEquals("请同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        sdkPage.findViewById(R.id.tvCodeLogin).performClick();
        assertTrue(host.settle() instanceof LoginActivity);
    }
}
