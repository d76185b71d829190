/*
 * Binds the my_photo_activity layout to typed fields for a bottom bar, a RecyclerView, a title bar
 * and two shape text views used for cancel and delete. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the five children in a fixed order and throws naming
 * the first one not found. It returns only once all five are present, so every public field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class MyPhotoActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvDelete;

    private MyPhotoActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvDelete) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_photo_activity, parent, false);
        // The inflate call above passes false, so the inflater never attaches and leaves that to
        // this step; attachToParent true with a null parent would fail here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyPhotoActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // Stored as recyclerView although the id is rv, so searching for the id will not turn
            // up the field name.
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ShapeTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // The root is cast, not looked up, so bind requires the passed view to be a
            // LinearLayout or it throws ClassCastException.
            return new MyPhotoActivityBinding((LinearLayout) rootView, llBottom, recyclerView,
                    titleBar, tvCancel, tvDelete);
        }
        // Only reached via break. For example, if tv_delete is the sole missing view, the four
        // earlier lookups succeed and the thrown message ends with the resource name of tv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
