/*
 * Binds the recommend_fragment layout to typed fields for a SmartRefreshLayout, a RecyclerView and
 * a StatusLayout under a FrameLayout root. Both inflate overloads inflate the layout and route the
 * root through bind. bind finds the three children in order and throws with the resource name of
 * the first absent one; otherwise it builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound from the id rv_status_list, so the name statusList refers to the RecyclerView, not to
     * the StatusLayout field below.
     */
    @NonNull
    public final RecyclerView statusList;

    @NonNull
    public final StatusLayout statusLayout;

    private RecommendFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView statusList,
            @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.statusList = statusList;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false yields layout params from that parent without
        // attaching; addView below does the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.recommend_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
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

            return new RecommendFragmentBinding((FrameLayout) rootView, refreshLayout, statusList,
                    statusLayout);
        }
        // getResourceName turns the saved int id into the package:type/entry form, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
