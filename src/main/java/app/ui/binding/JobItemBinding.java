/*
 * Binds one row of the job_item layout, a LinearLayout holding an icon image and a job label.
 * inflate produces the row and delegates to bind. bind requires both children to be present and
 * then returns an immutable holder. A list adapter can keep this holder per row instead of
 * repeating id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class JobItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView jobText;

    private JobItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvJob) {
        this.root = rootView;
        this.iconImage = ivIcon;
        this.jobText = tvJob;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, with the parent supplying layout params, and is added
        // below only when attachToParent is true.
        View view = inflater.inflate(R.layout.job_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static JobItemBinding bind(@NonNull View rootView) {
        int id;
        // ivIcon is checked first, then tvJob. A missing icon therefore stops the search and is
        // reported even when the label is also absent.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvJob;
            TextView tvJob = rootView.findViewById(id);
            if (tvJob == null) {
                break missingId;
            }

            // The row's root must be a LinearLayout for this cast to succeed.
            return new JobItemBinding((LinearLayout) rootView, ivIcon, tvJob);
        }
        // The resource name lookup turns the failing integer id into readable text for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
