/*
 * Inflates or wraps the bottle_fragment layout and holds typed references to seven of its views
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks up each view by id
 * in a fixed order and calls the private constructor only after every lookup succeeds. A failed
 * lookup stops the search and throws with that view's resource name. Each field is set once in the
 * constructor and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BottleFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bottleView;

    @NonNull
    public final ShapeTextView funnelButton;

    @NonNull
    public final ImageView pickView;

    @NonNull
    public final ShapeTextView pickButton;

    @NonNull
    public final ImageView throwView;

    @NonNull
    public final ShapeTextView throwButton;

    @NonNull
    public final ShapeTextView unReadButton;

    /**
     * Parameters come as three ImageViews and then four ShapeTextViews, an order unlike the
     * fields. bind must pass them in exactly this order, because swapping two of the same type
     * still compiles but wires the wrong view.
     */
    private BottleFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottleView,
            @NonNull ImageView pickView, @NonNull ImageView throwView,
            @NonNull ShapeTextView funnelButton, @NonNull ShapeTextView pickButton,
            @NonNull ShapeTextView throwButton, @NonNull ShapeTextView unReadButton) {
        this.rootView = rootView;
        this.bottleView = bottleView;
        this.funnelButton = funnelButton;
        this.pickView = pickView;
        this.pickButton = pickButton;
        this.throwView = throwView;
        this.throwButton = throwButton;
        this.unReadButton = unReadButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root gets layout params from it.
        // Attaching is always done in the next step instead, so setting attachToParent to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bottle_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottleFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivBottle;
            ImageView bottleView = rootView.findViewById(id);
            if (bottleView == null) {
                break missingId;
            }

            id = R.id.ivPick;
            ImageView pickView = rootView.findViewById(id);
            if (pickView == null) {
                break missingId;
            }

            id = R.id.ivThrow;
            ImageView throwView = rootView.findViewById(id);
            if (throwView == null) {
                break missingId;
            }

            id = R.id.tvFunnel;
            ShapeTextView funnelButton = rootView.findViewById(id);
            if (funnelButton == null) {
                break missingId;
            }

            id = R.id.tvPick;
            ShapeTextView pickButton = rootView.findViewById(id);
            if (pickButton == null) {
                break missingId;
            }

            id = R.id.tvThrow;
            ShapeTextView throwButton = rootView.findViewById(id);
            if (throwButton == null) {
                break missingId;
            }

            id = R.id.tvUnRead;
            ShapeTextView unReadButton = rootView.findViewById(id);
            if (unReadButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new BottleFragmentBinding((RelativeLayout) rootView, bottleView, pickView,
                    throwView, funnelButton, pickButton, throwButton, unReadButton);
        }
        // Reached only through a break. For example, if ivBottle is found but ivPick is not, the
        // message names ivPick and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
