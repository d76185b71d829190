/*
 * Binds the interact_activity layout: a LinearLayoutCompat root holding a RecyclerView, a
 * pull-to-refresh layout and a StatusLayout. Both a freshly inflated view and an existing one go
 * through bind. bind takes the root as contentRoot, then looks up the three children by ID. It
 * returns the binding only when all three are found, and otherwise throws with the name of the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InteractActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The same object as rootView; bind sets both from the root view.
     */
    @NonNull
    public final LinearLayoutCompat contentRoot;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    private InteractActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentRoot,
      @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static InteractActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteractActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. addView runs only when attachToParent is true, and
        // the one-argument overload passes false with a null parent.
        View root = inflater.inflate(R.layout.interact_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteractActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before id is ever assigned, so a wrong root type ends in a
            // ClassCastException. id is read only after a break, and only the later lookups can
            // break.
            LinearLayoutCompat contentRoot = (LinearLayoutCompat) rootView;

            id = R.id.rv;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            return new InteractActivityBinding((LinearLayoutCompat) rootView, contentRoot, list,
                refreshLayout, statusLayout);
        }
        // For example, if the smartRefreshLayout view is absent, id still holds
        // R.id.smartRefreshLayout, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
