/*
 * Binds the personal_emo_fragment layout: a FrameLayout root holding a refresh layout, a
 * RecyclerView and a StatusLayout. inflate builds the tree and passes it to bind, which searches
 * the tree by ID for each child. bind stops at the first child not found and reports it by
 * resource name. When all three exist, it casts the root and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PersonalEmoFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout statusRefresh;

    @NonNull
    public final RecyclerView statusList;

    @NonNull
    public final StatusLayout statusLayout;

    private PersonalEmoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout statusRefresh,
      @NonNull RecyclerView statusList,
      @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.statusRefresh = statusRefresh;
        this.statusList = statusList;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalEmoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalEmoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created unattached and added to parent only when attachToParent is true. The
        // one-argument overload passes null and false, so it never calls addView.
        View root = inflater.inflate(R.layout.personal_emo_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalEmoFragmentBinding bind(@NonNull View rootView) {
        // The lookups run in the order rl_status_refresh, rv_status_list, statusLayout. If several
        // are missing, only the first in that order appears in the exception.
        int id;
        missingId: {
            id = R.id.rl_status_refresh;
            SmartRefreshLayout statusRefresh = rootView.findViewById(id);
            if (statusRefresh == null) {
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

            // The root is cast only after all three lookups succeed. A root that is not a
            // FrameLayout then throws a ClassCastException instead of the missing-view error.
            return new PersonalEmoFragmentBinding((FrameLayout) rootView, statusRefresh, statusList,
                statusLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
