/*
 * Binds the integral_item layout: a ShapeLinearLayout root holding a check image, a coin text and
 * a sub text. inflate builds the tree and calls bind. bind finds the children by ID in order and
 * reuses the root itself as rootLayout. If a child is absent, it throws naming the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IntegralItemBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    /**
     * Refers to the same view as rootView; bind assigns it by casting the root, not by an ID
     * lookup.
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final ShapeTextView coinText;

    @NonNull
    public final TextView subText;

    private IntegralItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivChecked,
      @NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeTextView coinText,
      @NonNull TextView subText) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.rootLayout = rootLayout;
        this.coinText = coinText;
        this.subText = subText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is true.
        // The one-argument overload passes null and false, so addView is skipped there.
        View root = inflater.inflate(R.layout.integral_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntegralItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the code after the labelled block can name
        // whichever view was not found.
        int id;
        missingId: {
            id = R.id.ivChecked;
            ImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            // This step casts the root instead of looking it up, so it can never break out. A root
            // of another type throws a ClassCastException here, before tvCoin is searched.
            ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

            id = R.id.tvCoin;
            ShapeTextView coinText = rootView.findViewById(id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView subText = rootView.findViewById(id);
            if (subText == null) {
                break missingId;
            }

            return new IntegralItemBinding((ShapeLinearLayout) rootView, ivChecked, rootLayout,
                coinText, subText);
        }
        // The message ends with the resource name of the failed ID, for example an entry of tvSub
        // when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
