package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortetix.chatapp.R;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

public final class SplashActivityBinding implements c_2 {

    @n0
    private final LinearLayout rootView;

    @n0
    public final ImageView logo;

    private SplashActivityBinding(@n0 LinearLayout rootView, @n0 ImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    @n0
    public LinearLayout getRoot() {
        return rootView;
    }

    @n0
    public static SplashActivityBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static SplashActivityBinding inflate(@n0 LayoutInflater inflater,
        @p0 ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the root itself is bound.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static SplashActivityBinding bind(@n0 View rootView) {
        int id;
        // The logo is the only required child; if it is missing, id names it in the thrown
        // message.
        missingId: {
            id = R.id.iv_logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new SplashActivityBinding((LinearLayout) rootView, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
