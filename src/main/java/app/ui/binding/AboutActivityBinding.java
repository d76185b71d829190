/*
 * View binding for the about screen layout, whose root is a LinearLayout and which exposes no
 * child views. inflate builds the view tree from the layout and hands it to bind, which only
 * checks and casts the root; getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

/**
 * desc   : 关于界面
 */
public final class AboutActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AboutActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params from it; attaching, if
        // asked, is done by addView below.
        @NonNull View root = inflater.inflate(R.layout.about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new AboutActivityBinding((LinearLayout) rootView);
    }
}
