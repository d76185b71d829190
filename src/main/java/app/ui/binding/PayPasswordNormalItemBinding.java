/*
 * View binding for a pay-password key item whose whole layout is one AppCompatTextView. bind
 * checks the view for null and wraps it, and inflate builds it from the layout first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

/**
 * desc   : 支付密码子项
 */
public final class PayPasswordNormalItemBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Same object as the root: the key text view is the layout's root itself.
     */
    @NonNull
    public final AppCompatTextView tvPayKey;

    private PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvPayKey) {
        this.rootView = rootView;
        this.tvPayKey = tvPayKey;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching, when asked, happens below.
        @NonNull View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
        // The only check done here; a non-null view is accepted without any id lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast rather than found by id, so a root that is not an AppCompatTextView throws
        // ClassCastException.
        AppCompatTextView tvPayKey = (AppCompatTextView) rootView;

        return new PayPasswordNormalItemBinding((AppCompatTextView) rootView, tvPayKey);
    }
}
