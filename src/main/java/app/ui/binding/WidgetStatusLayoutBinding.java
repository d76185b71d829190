/*
 * Binds the widget_status_layout view to iconView, retryButton and textView: a NestedLinearLayout
 * root holding a LottieAnimationView, a ShapeButton and a SmartTextView. The inflate overloads
 * create the tree and pass it to bind. bind finds the three children by ID and either returns the
 * holder or throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.nortetix.chatapp.R;

public final class WidgetStatusLayoutBinding implements ViewBinding {

    @NonNull
    private final NestedLinearLayout root;

    @NonNull
    public final LottieAnimationView iconView;

    @NonNull
    public final ShapeButton retryButton;

    @NonNull
    public final SmartTextView textView;

    /**
     * The parameter names follow the layout IDs, all prefixed iv_status_, while the fields are
     * named by role. The ShapeButton becomes retryButton and the SmartTextView becomes textView.
     */
    private WidgetStatusLayoutBinding(@NonNull NestedLinearLayout rootView,
            @NonNull LottieAnimationView ivStatusIcon, @NonNull ShapeButton ivStatusRetry,
            @NonNull SmartTextView ivStatusText) {
        this.root = rootView;
        this.iconView = ivStatusIcon;
        this.retryButton = ivStatusRetry;
        this.textView = ivStatusText;
    }

    @Override
    @NonNull
    public NestedLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only lends layout parameters. When attachToParent is
        // true, addView attaches the view and requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_status_icon, iv_status_retry, iv_status_text. If, say, iv_status_retry is
        // absent, the icon is found, the break fires with id on iv_status_retry, and that
        // resource's name ends up in the exception while iv_status_text is never searched.
        missingId: {
            id = R.id.iv_status_icon;
            LottieAnimationView ivStatusIcon = (LottieAnimationView) rootView.findViewById(id);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.iv_status_retry;
            ShapeButton ivStatusRetry = (ShapeButton) rootView.findViewById(id);
            if (ivStatusRetry == null) {
                break missingId;
            }

            id = R.id.iv_status_text;
            SmartTextView ivStatusText = (SmartTextView) rootView.findViewById(id);
            if (ivStatusText == null) {
                break missingId;
            }

            return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, ivStatusIcon,
                    ivStatusRetry, ivStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
