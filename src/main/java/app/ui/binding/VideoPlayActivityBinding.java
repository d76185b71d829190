/*
 * Binds the video_play_activity layout, whose root view is itself a PlayerView, so the holder
 * keeps that one view under two fields, rootView and videoPlayView. The inflate overloads create
 * the layout and pass the root to bind, which does no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.PlayerView;

import java.util.Objects;

public final class VideoPlayActivityBinding implements ViewBinding {

    @NonNull
    private final PlayerView rootView;

    @NonNull
    public final PlayerView videoPlayView;

    private VideoPlayActivityBinding(@NonNull PlayerView rootView,
            @NonNull PlayerView videoPlayView) {
        this.rootView = rootView;
        this.videoPlayView = videoPlayView;
    }

    @Override
    @NonNull
    public PlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_play_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayActivityBinding bind(@NonNull View rootView) {
        // The only checks are this null test, which throws NullPointerException with the message
        // rootView, and the cast below, which throws ClassCastException for any root that is not a
        // PlayerView.
        Objects.requireNonNull(rootView, "rootView");
        PlayerView videoPlayView = (PlayerView) rootView;

        return new VideoPlayActivityBinding((PlayerView) rootView,
                videoPlayView);
    }
}
