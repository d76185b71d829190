/*
 * Binds the socail_fragment layout: a RelativeLayout root holding a publish image, a RecyclerView
 * of tabs and a ViewPager. The inflate overloads create the tree and hand it to bind. bind looks
 * up the three children by ID and throws with the resource name of the first one missing.
 * Otherwise it returns a binding whose final fields keep those views for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SocailFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView publishImage;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final ViewPager viewPager;

    private SocailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView publishImage,
      @NonNull RecyclerView tabList,
      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.publishImage = publishImage;
        this.tabList = tabList;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView runs only when attachToParent is true. The
        // one-argument overload passes null and false, so it never calls addView.
        View root = inflater.inflate(R.layout.socail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocailFragmentBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so after a break it identifies the ivPublish,
        // rvTab or vp view that was not found.
        int id;
        missingId: {
            id = R.id.ivPublish;
            ImageView publishImage = rootView.findViewById(id);
            if (publishImage == null) {
                break missingId;
            }

            id = R.id.rvTab;
            RecyclerView tabList = rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // RelativeLayout throws a ClassCastException here rather than the missing-view error.
            return new SocailFragmentBinding((RelativeLayout) rootView, publishImage, tabList,
                viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
