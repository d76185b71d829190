/*
 * Binds the guide_activity layout to typed fields for its completion button, page indicator and
 * ViewPager2 pager. The inflate overloads create the layout and delegate to bind, which looks up
 * the three children in order and throws naming the first missing one. Otherwise it returns a
 * holder whose root is the FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

import me.relex.circleindicator.CircleIndicator3;

public final class GuideActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton guideComplete;

    @NonNull
    public final CircleIndicator3 guideIndicator;

    @NonNull
    public final ViewPager2 guidePager;

    private GuideActivityBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton guideComplete, @NonNull CircleIndicator3 guideIndicator,
            @NonNull ViewPager2 guidePager) {
        this.rootView = rootView;
        this.guideComplete = guideComplete;
        this.guideIndicator = guideIndicator;
        this.guidePager = guidePager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build layout params; attaching happens in
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_guide_complete;
            AppCompatButton guideComplete = rootView.findViewById(id);
            if (guideComplete == null) {
                break missingId;
            }

            id = R.id.cv_guide_indicator;
            CircleIndicator3 guideIndicator = rootView.findViewById(id);
            if (guideIndicator == null) {
                break missingId;
            }

            id = R.id.vp_guide_pager;
            ViewPager2 guidePager = rootView.findViewById(id);
            if (guidePager == null) {
                break missingId;
            }

            // The cast holds only when the layout's root is a FrameLayout; any other root type
            // throws ClassCastException here.
            return new GuideActivityBinding((FrameLayout) rootView, guideComplete, guideIndicator,
                    guidePager);
        }
        // Lookup order fixes which id is reported: with both the indicator and the pager absent,
        // id is still cv_guide_indicator when the break happens, so that name is the one thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
