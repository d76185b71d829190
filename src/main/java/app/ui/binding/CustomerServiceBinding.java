/*
 * Wraps the customer_service_activity layout: a LinearLayoutCompat root with a copy ShapeTextView
 * and two TextViews, qqText and timeText. Construction always goes through bind to the private
 * constructor, so every instance carries non-null references to the root and all three children.
 * The inflate overloads only create the view tree and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class CustomerServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final ShapeTextView copyText;

    @NonNull
    public final TextView qqText;

    @NonNull
    public final TextView timeText;

    private CustomerServiceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeTextView tvCopy, @NonNull TextView tvQQ, @NonNull TextView tvTime) {
        this.root = rootView;
        this.copyText = tvCopy;
        this.qqText = tvQQ;
        this.timeText = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the view happens below so that the
        // inflated root, not the parent, is what gets bound.
        View view = inflater.inflate(R.layout.customer_service_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CustomerServiceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tvCopy, tvQQ, tvTime. The first null result breaks out and only
        // that id is reported, so a layout lacking both tvQQ and tvTime reports tvQQ.
        missingId: {
            id = R.id.tvCopy;
            ShapeTextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvQQ;
            TextView tvQQ = rootView.findViewById(id);
            if (tvQQ == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // bind expects the root of this layout; passing any view that is not a
            // LinearLayoutCompat fails at this cast even when all three children are found.
            return new CustomerServiceBinding((LinearLayoutCompat) rootView, tvCopy, tvQQ, tvTime);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // exception message shows something like package:id/tvTime instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
