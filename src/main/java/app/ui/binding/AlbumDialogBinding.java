/*
 * Wraps the album_dialog layout, whose root view is itself a ShapeRecyclerView, so bind does no
 * child lookup. Callers can use either inflate overload, which ends in bind, or pass an already
 * inflated view straight to bind. Either way the result's getRoot and albumList refer to the same
 * list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.nortetix.chatapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlbumDialogBinding implements ViewBinding {

    @NonNull
    private final ShapeRecyclerView rootView;

    @NonNull
    public final ShapeRecyclerView albumList;

    private AlbumDialogBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView albumList) {
        this.rootView = rootView;
        this.albumList = albumList;
    }

    @Override
    @NonNull
    public ShapeRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false, so parent supplies only layout
        // params; the view is added by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.album_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumDialogBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the list, so albumList and rootView hold one object. A root of any
        // other type fails this cast with a ClassCastException.
        ShapeRecyclerView albumList = (ShapeRecyclerView) rootView;

        return new AlbumDialogBinding((ShapeRecyclerView) rootView, albumList);
    }
}
