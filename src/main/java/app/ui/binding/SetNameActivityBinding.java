/*
 * View binding for the set-name screen: a LinearLayoutCompat root with a name edit field and a
 * next text view. bind finds both by id, in that order, and throws a NullPointerException naming
 * the first missing id; inflate builds the layout and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

/**
 * desc   : 设置名称界面
 */
public final class SetNameActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * nameEdit and nextButton hold the views with ids etName and tvNext; the constructor
     * parameters keep the id names.
     */
    @NonNull
    public final ShapeEditText nameEdit;

    @NonNull
    public final ShapeTextView nextButton;

    private SetNameActivityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeEditText etName, @NonNull ShapeTextView tvNext) {
        this.rootView = rootView;
        this.nameEdit = etName;
        this.nextButton = tvNext;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SetNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetNameActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below attaches it when asked, which needs a non-null
        // parent.
        @NonNull View root = inflater.inflate(R.layout.set_name_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetNameActivityBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, which is the missing one when a break leaves the
        // block.
        missingId: {
            id = R.id.etName;
            ShapeEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ShapeTextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
            return new SetNameActivityBinding((LinearLayoutCompat) rootView, etName, tvNext);
        }
        // For example, a layout without tvNext gives a message ending in :id/tvNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
