package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.nortetix.chatapp.R;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

public final class AlbumDialogBinding implements c_2 {

    @n0
    private final ShapeRecyclerView rootView;

    @n0
    public final ShapeRecyclerView albumList;

    private AlbumDialogBinding(@n0 ShapeRecyclerView rootView,
      @n0 ShapeRecyclerView albumList) {
        this.rootView = rootView;
        this.albumList = albumList;
    }

    @Override
    @n0
    public ShapeRecyclerView getRoot() {
        return rootView;
    }

    @n0
    public static AlbumDialogBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static AlbumDialogBinding inflate(@n0 LayoutInflater inflater,
        @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.album_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static AlbumDialogBinding bind(@n0 View rootView) {
        // This layout has no child lookups, so only a null root is checked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself, so albumList and getRoot() return the same view.
        ShapeRecyclerView albumList = (ShapeRecyclerView) rootView;

        return new AlbumDialogBinding((ShapeRecyclerView) rootView, albumList);
    }
}
