package app.ui.glue;

import android.app.Activity;

import com.nortetix.chatapp.widget.PlayerView;

/**
 * What VideoPlayActivity does with the player's clicks: a tap on the picture shows or hides the
 * controls, the play button plays or pauses.
 */
public final class VideoPlayHelper {

    private VideoPlayHelper() {}

    /**
     * The activity argument is not used. Each call flips the controls between shown and hidden.
     */
    public static void showMore(Activity activity, PlayerView player) {
        player.setControlsShown(!player.isControlsShown());
    }

    /**
     * The action follows the current state, so repeated taps alternate between play and pause.
     */
    public static void performAction(Activity activity, PlayerView player) {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }
}
