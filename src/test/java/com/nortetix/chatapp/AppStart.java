package com.nortetix.chatapp;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the app from its manifest's launcher activity in
 * Robolectric, with the backend stand-in running, lets it run, saves a PNG of each screen it reaches under target/screens/ and
 * prints the activity in front. Not one of the tests (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        AppHost.startBackend();
        AppHost host = new AppHost();
        Activity front = host.launch();
        Object shown = null;
        int screen = 0;
        // Ten 1000 ms steps give the app ten seconds on its clock; a PNG is saved only when what
        // is on top changes.
        for (int second = 0; second < 10; second++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog counts only while it is showing; otherwise the front activity is what is on
            // top.
            Object now = dialog != null && dialog.isShowing() ? dialog : front;
            if (now != shown) {
                shown = now;
                String name = "start-" + (++screen) + "-" + front.getClass().getSimpleName() + (now == dialog ? "-dialog" : "");
                System.out.println("screen: " + host.screenshot(name));
            }
            // advance returns the activity in front afterwards, so a move to another screen is
            // followed.
            front = host.advance(1000);
        }
        System.out.println("in front: " + front.getClass().getName());
    }
}
