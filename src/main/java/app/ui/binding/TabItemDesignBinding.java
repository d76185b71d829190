/*
 * Binds the tab_item_design layout, a FrameLayout root holding a single ShapeTextView used as the
 * tab title. inflate creates the view and calls bind, which finds the title by id and wraps it
 * together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class TabItemDesignBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ShapeTextView titleText;

    private TabItemDesignBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView tvTabSlidingTitle) {
        this.root = rootView;
        this.titleText = tvTabSlidingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching is done below so bind still receives
        // the FrameLayout root.
        View view = inflater.inflate(R.layout.tab_item_design, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TabItemDesignBinding bind(@NonNull View rootView) {
        // With only one child, bind checks it with a plain if and needs no labelled block. A
        // missing title throws at once with its resource name.
        int id = R.id.tv_tab_sliding_title;
        ShapeTextView tvTabSlidingTitle = rootView.findViewById(id);
        if (tvTabSlidingTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new TabItemDesignBinding((FrameLayout) rootView, tvTabSlidingTitle);
    }
}
