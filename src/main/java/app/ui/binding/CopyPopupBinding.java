package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nortetix.chatapp.R;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

public final class CopyPopupBinding implements c_2 {

    @n0
    private final LinearLayout rootView;

    private CopyPopupBinding(@n0 LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @n0
    public LinearLayout getRoot() {
        return rootView;
    }

    @n0
    public static CopyPopupBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static CopyPopupBinding inflate(@n0 LayoutInflater inflater,
        @p0 ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind() gets the popup root itself.
        View root = inflater.inflate(R.layout.copy_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static CopyPopupBinding bind(@n0 View rootView) {
        // The binding wraps only the root; a non-LinearLayout root makes the cast below throw a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CopyPopupBinding((LinearLayout) rootView);
    }
}
