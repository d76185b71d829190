package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.R;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

public final class SocailFragmentBinding implements c_2 {

    @n0
    private final RelativeLayout rootView;

    @n0
    public final ImageView publishImage;

    @n0
    public final RecyclerView tabList;

    @n0
    public final ViewPager viewPager;

    private SocailFragmentBinding(@n0 RelativeLayout rootView,
      @n0 ImageView publishImage,
      @n0 RecyclerView tabList,
      @n0 ViewPager viewPager) {
        this.rootView = rootView;
        this.publishImage = publishImage;
        this.tabList = tabList;
        this.viewPager = viewPager;
    }

    @Override
    @n0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @n0
    public static SocailFragmentBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static SocailFragmentBinding inflate(@n0 LayoutInflater inflater,
        @p0 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate() returning the root rather than the parent, which bind()
        // needs.
        View root = inflater.inflate(R.layout.socail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static SocailFragmentBinding bind(@n0 View rootView) {
        int id;
        // Any of the three views being absent ends this block early; id then names the first
        // absent one in the thrown message.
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

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new SocailFragmentBinding((RelativeLayout) rootView, publishImage, tabList,
                viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
