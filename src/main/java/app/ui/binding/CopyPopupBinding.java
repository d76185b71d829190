/*
 * Binds the copy_popup layout, which has a LinearLayout root and exposes no child views, so the
 * binding carries only that root. inflate builds the view and passes it to bind, which rejects a
 * null view and then casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nortetix.chatapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CopyPopupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private CopyPopupBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.copy_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyPopupBinding bind(@NonNull View rootView) {
        // A cast of null would succeed in Java. This explicit check therefore makes a null view
        // fail at once with a NullPointerException naming "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CopyPopupBinding((LinearLayout) rootView);
    }
}
