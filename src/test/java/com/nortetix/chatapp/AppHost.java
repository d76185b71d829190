package com.nortetix.chatapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for the app under Robolectric: starts the launcher activity from the
 * manifest, starts each activity the app asks for, destroys the ones that finish, lets time
 * pass, and saves what the screen shows.
 */
final class AppHost {

    /**
     * The backend's SMS sender writes here, and lastCode reads codes back from this file.
     */
    static final java.nio.file.Path SMS_LOG = java.nio.file.Paths.get("target", "sms.log");

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Screens started for a result, with who asked and how */
    private final java.util.Map<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult> forResult = new java.util.HashMap<>();
    /**
     * Records who started each screen for a result. settle() hands the result back to that screen
     * when this one finishes.
     */
    private final java.util.Map<Activity, Activity> askedBy = new java.util.HashMap<>();

    /** The host of the test before: its screens go when the next test starts, as its process would end. */
    private static AppHost sLast;

    AppHost() {
        // Tears down the previous test's screens from the top. Only the top one is still resumed,
        // so only it is paused and stopped. The others were stopped when a screen started over
        // them.
        if (sLast != null) {
            for (int i = sLast.stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = sLast.stack.get(i);
                if (i == sLast.stack.size() - 1) {
                    controller.pause().stop();
                }
                try {
                    controller.destroy();
                } catch (IllegalStateException e) {
                    // destroyed; only its window was already gone with the earlier test's looper
                }
            }
        }
        sLast = this;
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the app as the launcher does. */
    Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        start(intent);
        return settle();
    }

    /** First launch: the user agrees to the privacy terms and gets the login screen. */
    Activity launchAndAgree() {
        launch();
        // Lets 2.5 seconds pass so the privacy dialog is up before its confirm button is clicked.
        advance(2500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        return settle();
    }

    /** Types the phone, asks for a code from the countdown view and types the one the SMS log shows. */
    void sendAndTypeCode(Activity screen, int phoneId, String phone, int countdownId, int codeId) {
        ((android.widget.EditText) screen.findViewById(phoneId)).setText(phone);
        screen.findViewById(countdownId).performClick();
        // The countdown turning disabled is taken as the sign that the code was sent, so the SMS
        // log now holds it.
        await(() -> !screen.findViewById(countdownId).isEnabled());
        ((android.widget.EditText) screen.findViewById(codeId)).setText(lastCode(phone));
    }

    /** The same on the login screen, with the agreement ticked. */
    void enterPhoneAndCode(Activity login, String phone) {
        sendAndTypeCode(login, R.id.etPhone, phone, R.id.cvCountdown, R.id.etCode);
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
    }

    /** A new user's whole way in: agree, get a code, log in, pick a sex; ends on the home screen. */
    Activity signUp(String phone) {
        Activity login = launchAndAgree();
        enterPhoneAndCode(login, phone);
        login.findViewById(R.id.tvGetCode).performClick();
        // The screen after login is the sex choice screen.
        Activity chooseSex = await(() -> front() != login);
        chooseSex.findViewById(R.id.rbBoy).performClick();
        chooseSex.findViewById(R.id.tvNext).performClick();
        return await(() -> front() != chooseSex);
    }

    /** Lets the app run for this long, following every start and finish on the way. */
    Activity advance(long millis) {
        // Runs in 100 ms steps so screens started or finished partway through are followed at
        // once. Example: 250 ms runs as 100, 100 and 50.
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - passed)));
            settle();
        }
        return front();
    }

    /** Runs what is due now, including the answers of the backend on this machine. */
    Activity settle() {
        // Repeats until a pass starts and finishes nothing, because any start or finish can post
        // more work or start another screen.
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            // Walks a copy, because finished screens are removed from the stack inside the loop.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    Activity finished = controller.get();
                    // The result goes back to the asker before the finished screen is torn down.
                    if (askedBy.containsKey(finished)) {
                        shadowOf(askedBy.remove(finished)).receiveResult(forResult.remove(finished).intent,
                                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    }
                    // As on a device, the screen below resumes before the finished one stops and
                    // is destroyed.
                    boolean wasFront = controller == stack.get(stack.size() - 1);
                    controller.pause();
                    stack.remove(controller);
                    if (wasFront && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    controller.stop().destroy();
                    changed = true;
                }
            }
        }
        return front();
    }

    /** Waits, on the real clock, for an answer from another thread (the backend) to arrive. */
    Activity await(java.util.function.BooleanSupplier done) {
        // Uses real time, not the looper's clock, because the backend answers on other threads. A
        // timeout is not reported, and the front screen is returned either way.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return settle();
    }

    /** Starts the backend on this machine, at the host the app is set to. */
    static backend.Backend startBackend() {
        try {
            return backend.BackendServer.start(app.other.AppConfig.getHostUrl(), app.other.AppConfig.getSocketUrl(), SMS_LOG).backend();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last code the backend's SMS sender wrote to its log for this phone. */
    static String lastCode(String phone) {
        try {
            String code = null;
            // The last matching line wins, and the result is null if the phone has none. A line
            // the pattern does not match is returned whole.
            for (String line : java.nio.file.Files.readAllLines(SMS_LOG)) {
                if (line.startsWith("to " + phone + ":")) {
                    code = line.replaceAll(".*验证码是 (\\d{4}).*", "$1");
                }
            }
            return code;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app opens this screen (as another screen's button would). */
    Activity open(Class<? extends Activity> type) {
        front().startActivity(new Intent(front(), type));
        return settle();
    }

    /** Opens this home tab and hands back its view once made. */
    View homeTab(Activity home, int tab) {
        ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_home_navigation)).getChildAt(tab).performClick();
        androidx.viewpager.widget.ViewPager tabs = home.findViewById(R.id.vp_home_pager);
        com.hjq.base.FragmentPagerAdapter<?> tabPages = (com.hjq.base.FragmentPagerAdapter<?>) tabs.getAdapter();
        // Waits until the pager is on the tab and that tab's fragment has made its view.
        await(() -> tabs.getCurrentItem() == tab && tabPages.getItem(tab).getView() != null);
        return tabPages.getItem(tab).getView();
    }

    /** Opens this home tab and hands back the view of its inner page at this position once made. */
    View homeTabPage(Activity home, int tab, int page) {
        androidx.viewpager.widget.ViewPager pages = homeTab(home, tab).findViewById(R.id.vp);
        pages.setCurrentItem(page);
        com.hjq.base.FragmentPagerAdapter<?> inner = (com.hjq.base.FragmentPagerAdapter<?>) pages.getAdapter();
        await(() -> inner.getItem(page).getView() != null);
        return inner.getItem(page).getView();
    }

    Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The user leaves the app (home button). */
    void background() {
        // Only the top screen is paused and stopped, because the ones below are already stopped.
        stack.get(stack.size() - 1).pause().stop();
        settle();
    }

    /** The user comes back to the app. */
    void foreground() {
        stack.get(stack.size() - 1).restart().resume();
        settle();
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            return; // another app's screen (the camera): the test answers for it
        }
        // The search runs only with FLAG_ACTIVITY_CLEAR_TOP and reuses the lowest screen of the
        // same class.
        for (int i = 0; (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                // the screens above it go, and it gets the intent
                while (stack.size() > i + 1) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                stack.get(i).newIntent(intent).restart().resume();
                return;
            }
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        // Read from the previous screen before the new one is built. It is non-null only when that
        // screen used startActivityForResult.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = previous == null ? null
                : shadowOf(previous.get()).getNextStartedActivityForResult();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() creates, starts and resumes the new screen. The previous screen stops only
            // after that, in device order.
            stack.add(Robolectric.buildActivity(type, intent).setup());
            if (asked != null) {
                forResult.put(front(), asked);
                askedBy.put(front(), previous.get());
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (previous != null) {
            previous.stop();
        }
    }

    private static Activity owner(Context context) {
        // A dialog may hold a wrapper around its activity. Unwrapping finds the activity, or
        // returns null if there is none.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Saves the front screen, with its open dialogs drawn over it, as target/screens/NAME.png. */
    File screenshot(String name) {
        // Dialogs live in their own windows, so they are drawn separately over the decor view.
        View root = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog.getContext()) == front()) {
                View window = dialog.getWindow().getDecorView();
                // Each shown dialog dims what lies below it and is centred. Example: a 1080-wide
                // screen and an 800-wide dialog give an x offset of 140.
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The phone's album, as the media store lists it: pictures by path, videos as path, duration, size. */
    public static final class Album extends android.content.ContentProvider {

        /**
         * These fields are static because Robolectric creates the provider. show() sets them
         * before registering it.
         */
        private static List<String> images = List.of();
        private static List<Object[]> videos = List.of();

        /** Puts these in the album that the media store answers with. */
        static void show(List<String> images, List<Object[]> videos) {
            Album.images = images;
            Album.videos = videos;
            // Registering under the "media" authority makes media store queries reach this
            // provider.
            Robolectric.setupContentProvider(Album.class, "media");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            // An image row holds one value and a video row three. MatrixCursor rejects a row whose
            // length differs from the projection, so the projection must have that many columns.
            if (uri.getPath().contains("video")) {
                videos.forEach(cursor::addRow);
            } else {
                images.forEach(image -> cursor.addRow(new Object[]{image}));
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Another account, used through the backend's own API, as the app on a second phone would. */
    static final class Peer {

        final String token;
        final String imAccid;

        Peer(String token, String imAccid) {
            this.token = token;
            this.imAccid = imAccid;
        }

        /** The account signed in on the app, to call the backend as it. */
        static Peer signedIn() {
            // Reads the token and account id the app stored after signing in.
            com.tencent.mmkv.MMKV store = com.tencent.mmkv.MMKV.defaultMMKV();
            return new Peer(store.decodeString("token"), store.decodeString("imAccid"));
        }

        /** Signs a new phone up with this gender (1 man, 2 woman) and name. */
        static Peer signUp(String phone, int gender, String name) {
            // Follows the app's way in: request a code, log in with the code from the SMS log and
            // its key, then register.
            String codeKey = call(null, "GET", "code/send?phone=" + phone, null).get("codeKey").getAsString();
            call(null, "POST", "login/phone", "phone=" + phone + "&code=" + lastCode(phone) + "&codeKey=" + codeKey);
            com.google.gson.JsonObject account = call(null, "POST", "login/register", "phone=" + phone + "&gender=" + gender + "&name=" + name);
            return new Peer(account.get("token").getAsString(), account.get("imAccid").getAsString());
        }

        com.google.gson.JsonObject call(String method, String path, String form) {
            return call(token, method, path, form);
        }

        private static com.google.gson.JsonObject call(String token, String method, String path, String form) {
            // A null form sends no body, as GET requires.
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(app.other.AppConfig.getHostUrl() + "api/v1/" + path)
                    .method(method, form == null ? null : okhttp3.RequestBody.create(form, okhttp3.MediaType.get("application/x-www-form-urlencoded")));
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
                com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
                // Any reply code other than 200 throws with the backend's message. Data that is
                // missing or not an object comes back as an empty object.
                if (reply.get("code").getAsInt() != 200) {
                    throw new IllegalStateException(reply.get("message").getAsString());
                }
                return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new com.google.gson.JsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
