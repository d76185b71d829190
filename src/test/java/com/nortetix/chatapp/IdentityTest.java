/*
 * Tests identity checks and reports: real-name verification, the real-person photo compared with
 * the avatar, and a report that needs text. passRealName drives VerifyActivity, with
 * ZIMFacade.passForTest choosing the face service's answer, and waits for the toast matching that
 * outcome. takePhoto plays the camera app, writing bytes into the file CameraActivity was given
 * and delivering the result through onActivityResult. Backend queries such as realNameVerified and
 * reports confirm what reached the server, while toasts confirm what the user saw.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.nortetix.chatapp.ui.activity.AuthActivity;
import com.nortetix.chatapp.ui.activity.CameraActivity;
import com.nortetix.chatapp.ui.activity.RealPersonAuthActivity;
import com.nortetix.chatapp.ui.activity.VerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentityTest {

    private final AppHost host = new AppHost();
    private final backend.Backend backend = AppHost.startBackend();

    /** Passes the real-name check from the auth screen, with the face service's passed answer. */
    private Activity passRealName(Activity auth, boolean pass) {
        auth.findViewById(R.id.tvAuthName).performClick();
        Activity verify = host.await(() -> host.front() instanceof VerifyActivity);
        ((EditText) verify.findViewById(R.id.etName)).setText("林小雨");
        ((EditText) verify.findViewById(R.id.etId)).setText("350203199001011234");
        // The service's answer is fixed before verify is tapped, so this run's outcome is decided
        // here.
        ZIMFacade.passForTest(pass);
        verify.findViewById(R.id.tvVerify).performClick();
        // The awaited toast text depends on pass, so an earlier toast with the other outcome
        // cannot end the wait.
        host.await(() -> (pass ? "认证成功" : "认证失败").equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        return verify;
    }

    @Test
    public void realNameCheckPassesOnlyWithTheServicesPassedAnswer() {
        host.signUp("13800000141");
        Activity auth = host.open(AuthActivity.class);
        // The failed attempt must leave the backend unverified; finishing the verify screen
        // returns to the auth screen for the second try.
        Activity verify = passRealName(auth, false);
        host.screenshot("verify");
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.realNameVerified("13800000141"));
        verify.finish();

        host.await(() -> host.front() == auth);
        passRealName(auth, true);
        // A pass relabels the real-name entry on the auth screen and is recorded by the backend
        // for this phone.
        host.await(() -> host.front() == auth && "已认证".contentEquals(((TextView) auth.findViewById(R.id.tvAuthName)).getText()));
        assertTrue(backend.realNameVerified("13800000141"));
        assertEquals("已认证", ((TextView) auth.findViewById(R.id.tvAuthName)).getText().toString());
        host.screenshot("auth");
    }

    /** Takes a photo holding these bytes with the phone's camera app, from the real-person screen. */
    private void takePhoto(Activity realPerson, byte[] photo) throws Exception {
        realPerson.findViewById(R.id.tvSubmit).performClick();
        Activity camera = host.await(() -> host.front() instanceof CameraActivity);
        // The capture intent is started for result; its request code is used below to answer it.
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo bytes go into the file passed in the EXTRA_FILE extra, which the capture is
        // meant to fill.
        File file = (File) camera.getIntent().getSerializableExtra(CameraActivity.EXTRA_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        // the camera app answers as Android hands its result back
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(camera, capture.requestCode, Activity.RESULT_OK, null);
        host.await(() -> host.front() == realPerson);
    }

    /** A 64x64 PNG, one colour to each quarter */
    private static byte[] fourColours(int... colours) {
        // Index y/32*2 + x/32 picks the quarter: pixel (40, 10) gives 0*2 + 1 = 1, the top-right
        // colour; colours must hold at least four values.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                bitmap.setPixel(x, y, colours[y / 32 * 2 + x / 32]);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Uploads a picture to the backend as the app does; its address */
    private static String upload(byte[] png) throws IOException {
        // Sends the PNG as multipart field file named avatar.png to the upload endpoint and
        // returns data.urls from the JSON reply; a reply lacking those fields throws.
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "avatar.png", okhttp3.RequestBody.create(png, okhttp3.MediaType.get("image/png"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(app.other.AppConfig.getHostUrl() + "api/v1/system/file/upload").post(body).build()).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("urls").getAsString();
        }
    }

    @Test
    public void realPersonPhotoPassesWhenItIsTheAvatar() throws Exception {
        Application application = (Application) AppHost.context();
        // Permissions are granted and a camera activity is registered for the capture intent, so
        // the app finds a handler when it resolves one.
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "Camera";
        Shadows.shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        host.signUp("13800000142");
        // four colours whose edges meet at the middle, where the app's re-compression blurs them
        byte[] avatar = fourColours(0xFFE53935, 0xFF1E88E5, 0xFFFFB300, 0xFF43A047);
        // The uploaded picture becomes the avatar through user/info, the image later photos are
        // compared with.
        AppHost.Peer.signedIn().call("PUT", "user/info", "key=avatar&value=" + upload(avatar));
        Activity auth = host.open(AuthActivity.class);
        // Real-name is passed and awaited on the auth screen before the real-person entry is
        // opened.
        passRealName(auth, true);
        host.await(() -> host.front() == auth && "已认证".contentEquals(((TextView) auth.findViewById(R.id.tvAuthName)).getText()));
        auth.findViewById(R.id.tvAuthPerson).performClick();
        Activity realPerson = host.await(() -> host.front() instanceof RealPersonAuthActivity);

        // The same four colours in swapped quarters must fail comparison, while the avatar's own
        // bytes afterwards must pass.
        takePhoto(realPerson, fourColours(0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFFB300));
        host.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("人脸比对失败"));
        assertEquals("人脸比对失败，请上传本人照片", ShadowToast.getTextOfLatestToast());

        takePhoto(realPerson, avatar);
        host.await(() -> "认证成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        host.screenshot("real_person_auth");
    }

    @Test
    public void reportNeedsATextThenTheBackendHoldsIt() throws IOException {
        AppHost.Peer other = AppHost.Peer.signUp("13800000143", 2, "路人");
        host.signUp("13800000144");
        // A single 8x8 PNG is the only image the album offers.
        File shot = new File(AppHost.context().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF8E24AA);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.Album.show(java.util.List.of(shot.getPath()), java.util.List.of());
        Shadows.shadowOf((Application) AppHost.context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The report screen gets the peer's account as the imAccid extra; it is expected back as
        // the report's first field.
        host.front().startActivity(new Intent(host.front(), com.nortetix.chatapp.ui.activity.ReportActivity.class).putExtra("imAccid", other.imAccid));
        Activity report = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.ReportActivity);
        report.findViewById(R.id.ivPic).performClick();
        Activity picker = host.await(() -> host.front() != report
                && ((androidx.recyclerview.widget.RecyclerView) host.front().findViewById(R.id.rv_image_select_list)).getAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView album = picker.findViewById(R.id.rv_image_select_list);
        // Measuring and laying out by hand gives the album a size so its first row is attached and
        // clickable.
        album.measure(0, 0);
        album.layout(0, 0, 320, 400);
        album.getChildAt(0).performClick();
        picker.findViewById(R.id.fab_image_select_floating).performClick();
        host.await(() -> host.front() == report);

        java.util.ArrayList<android.view.View> submit = new java.util.ArrayList<>();
        // Submit is found by its visible text in the decor view; the first match is used for both
        // attempts.
        report.getWindow().getDecorView().findViewsWithText(submit, "提交", android.view.View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        host.settle();
        // With a picture but no text, submitting shows a toast and nothing reaches the backend.
        assertEquals("请填写内容描述", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.reports("13800000144").isEmpty());

        ((EditText) report.findViewById(R.id.etContent)).setText("发广告");
        submit.get(0).performClick();
        host.await(() -> !backend.reports("13800000144").isEmpty());
        // Each stored report is an array with the reported account at index 0 and the description
        // at index 1.
        assertEquals(other.imAccid, backend.reports("13800000144").get(0)[0]);
        assertEquals("发广告", backend.reports("13800000144").get(0)[1]);
        host.screenshot("report");
    }
}
