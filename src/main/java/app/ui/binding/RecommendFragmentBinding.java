package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the recommend_fragment layout, whose root must be a FrameLayout.
 */
public final class RecommendFragmentBinding implements c_2 {

    @n0
    private final FrameLayout rootView;

    @n0
    public final SmartRefreshLayout refreshLayout;

    @n0
    public final RecyclerView statusList;

    @n0
    public final StatusLayout statusLayout;

    private RecommendFragmentBinding(@n0 FrameLayout rootView,
            @n0 SmartRefreshLayout refreshLayout, @n0 RecyclerView statusList,
            @n0 StatusLayout statusLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.statusList = statusList;
        this.statusLayout = statusLayout;
    }

    @Override
    @n0
    public FrameLayout getRoot() {
        return rootView;
    }

    @n0
    public static RecommendFragmentBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static RecommendFragmentBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the next step, so the returned binding always wraps the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.recommend_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static RecommendFragmentBinding bind(@n0 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first id not found breaks out of the block; later views are never looked up.
        missingId: {
            // Field names differ from the ids here (refreshLayout is rl_status_refresh, statusList
            // is rv_status_list), so search by id when editing the layout.
            id = R.id.rl_status_refresh;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_status_list;
            RecyclerView statusList = rootView.findViewById(id);
            if (statusList == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root stops being a FrameLayout.
            return new RecommendFragmentBinding((FrameLayout) rootView, refreshLayout, statusList,
                    statusLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
