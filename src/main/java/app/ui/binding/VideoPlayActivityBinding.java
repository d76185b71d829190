package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.PlayerView;

import java.util.Objects;

/**
 * The video_play_activity layout is a single PlayerView, so the root and videoPlayView are the
 * same object.
 */
public final class VideoPlayActivityBinding implements c_2 {

    @n0
    private final PlayerView rootView;

    @n0
    public final PlayerView videoPlayView;

    private VideoPlayActivityBinding(@n0 PlayerView rootView,
            @n0 PlayerView videoPlayView) {
        this.rootView = rootView;
        this.videoPlayView = videoPlayView;
    }

    @Override
    @n0
    public PlayerView getRoot() {
        return rootView;
    }

    @n0
    public static VideoPlayActivityBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static VideoPlayActivityBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_play_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static VideoPlayActivityBinding bind(@n0 View rootView) {
        // A null root fails here with the message rootView, rather than later in the cast.
        Objects.requireNonNull(rootView, "rootView");
        // No id lookup is made; the root itself is the player, and any other root type throws
        // ClassCastException.
        PlayerView videoPlayView = (PlayerView) rootView;

        return new VideoPlayActivityBinding((PlayerView) rootView,
                videoPlayView);
    }
}
