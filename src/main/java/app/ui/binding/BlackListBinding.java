/*
 * Holds typed references to the views of the black_list_activity layout: a LinearLayoutCompat root
 * containing a RecyclerView and a StatusLayout. Either inflate overload builds the layout and
 * passes the resulting view to bind. bind can also be called directly on a view that is already
 * inflated. It looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;

public final class BlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView blacklistView;

    @NonNull
    public final StatusLayout statusLayout;

    private BlackListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView rvBlacklist, @NonNull StatusLayout statusLayout) {
        this.root = rootView;
        this.blacklistView = rvBlacklist;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static BlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately because inflating with attach set to true would return the parent
        // instead of the layout's own root, which bind needs.
        View view = inflater.inflate(R.layout.black_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BlackListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below, with id still holding the lookup that failed.
        missingId: {
            id = R.id.rvBlacklist;
            RecyclerView rvBlacklist = rootView.findViewById(id);
            if (rvBlacklist == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            // The layout root must itself be a LinearLayoutCompat, otherwise this cast throws
            // ClassCastException.
            return new BlackListBinding((LinearLayoutCompat) rootView, rvBlacklist, statusLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
