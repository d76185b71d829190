/*
 * Holds the four child views of the album_item row under a LinearLayout root: an icon, a check box
 * and two text views. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up each child by ID in a fixed order. It returns a binding holding all four, or it throws
 * naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.view.ScaleImageView;
import com.nortetix.chatapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlbumItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaleImageView albumIcon;

    @NonNull
    public final AppCompatCheckBox albumCheck;

    @NonNull
    public final AppCompatTextView albumName;

    @NonNull
    public final AppCompatTextView albumRemark;

    private AlbumItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView albumIcon,
      @NonNull AppCompatCheckBox albumCheck,
      @NonNull AppCompatTextView albumName,
      @NonNull AppCompatTextView albumRemark) {
        this.rootView = rootView;
        this.albumIcon = albumIcon;
        this.albumCheck = albumCheck;
        this.albumName = albumName;
        this.albumRemark = albumRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. The one-argument overload passes null and
        // false, so addView is never reached with a null parent.
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up. After a break out of the labelled block, it
        // therefore names the view that was missing.
        int id;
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

            // The root is cast without a check. A root that is not a LinearLayout throws a
            // ClassCastException rather than the missing-view error.
            return new AlbumItemBinding((LinearLayout) rootView, albumIcon, albumCheck, albumName,
                albumRemark);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" form for the message.
        // For example, a missing tv_album_name view yields a name ending in "id/tv_album_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
