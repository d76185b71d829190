/*
 * Binds one row of the blacklist_item layout: a RelativeLayout root holding an avatar image, a
 * name text, a time text and a ShapeTextView for removal. inflate creates the row, adds it to the
 * parent only when asked, and then calls bind. bind resolves the four children in a fixed order
 * and returns a binding only when all of them are present. The children are public final fields
 * that adapters can read directly, while the root is reached only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BlacklistItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ShapeTextView removeText;

    @NonNull
    public final TextView timeText;

    private BlacklistItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvName, @NonNull ShapeTextView tvRemove, @NonNull TextView tvTime) {
        this.root = rootView;
        this.avatarImage = ivAvatar;
        this.nameText = tvName;
        this.removeText = tvRemove;
        this.timeText = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the row itself as the returned view. Adding it to the
        // parent afterwards still lets bind start from the row rather than from the parent.
        View view = inflater.inflate(R.layout.blacklist_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BlacklistItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id set to the missing view and stops the checks. For example, if
        // ivAvatar and tvName are found but tvRemove is absent, the message names the tvRemove
        // resource in the form package:id/tvRemove, and tvTime is never checked.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            ShapeTextView tvRemove = rootView.findViewById(id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new BlacklistItemBinding((RelativeLayout) rootView, ivAvatar, tvName, tvRemove, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
