package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.view.ScaleImageView;
import com.nortetix.chatapp.R;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

public final class AlbumItemBinding implements c_2 {

    @n0
    private final LinearLayout rootView;

    @n0
    public final ScaleImageView albumIcon;

    @n0
    public final AppCompatCheckBox albumCheck;

    @n0
    public final AppCompatTextView albumName;

    @n0
    public final AppCompatTextView albumRemark;

    private AlbumItemBinding(@n0 LinearLayout rootView,
      @n0 ScaleImageView albumIcon,
      @n0 AppCompatCheckBox albumCheck,
      @n0 AppCompatTextView albumName,
      @n0 AppCompatTextView albumRemark) {
        this.rootView = rootView;
        this.albumIcon = albumIcon;
        this.albumCheck = albumCheck;
        this.albumName = albumName;
        this.albumRemark = albumRemark;
    }

    @Override
    @n0
    public LinearLayout getRoot() {
        return rootView;
    }

    @n0
    public static AlbumItemBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static AlbumItemBinding inflate(@n0 LayoutInflater inflater,
        @p0 ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind() gets the item root; the parent only supplies its layout
        // params.
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static AlbumItemBinding bind(@n0 View rootView) {
        int id;
        // The four children are checked in order, and id keeps the first missing one for the error
        // text.
        missingId: {
            id = R.id.iv_album_icon;
            ScaleImageView albumIcon = rootView.findViewById(id);
            if (albumIcon == null) {
                break missingId;
            }

            id = R.id.rb_album_check;
            AppCompatCheckBox albumCheck = rootView.findViewById(id);
            if (albumCheck == null) {
                break missingId;
            }

            id = R.id.tv_album_name;
            AppCompatTextView albumName = rootView.findViewById(id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.tv_album_remark;
            AppCompatTextView albumRemark = rootView.findViewById(id);
            if (albumRemark == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new AlbumItemBinding((LinearLayout) rootView, albumIcon, albumCheck, albumName,
                albumRemark);
        }
        // getResourceName gives the full package:type/name for the ID that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
