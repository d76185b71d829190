/*
 * Binds one comment_item layout to an avatar image, three text views, a shape image view and a
 * status container. bind looks up five children by ID and stops at the first one that is absent.
 * The status container needs no lookup. inflate optionally takes a parent, which lends the row its
 * layout params while attachment stays with the caller unless attachToParent is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.nortetix.chatapp.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * The view behind this field is a ShapeImageView, not a TextView, so callers set images or shape
   * state on it, never text.
   */
  @NonNull
  public final ShapeImageView tvSex;

  /**
   * Always the same object as rootView, so visibility or padding changes made through it apply to
   * the whole row.
   */
  @NonNull
  public final LinearLayoutCompat tvStatusText;

  private CommentItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull ShapeImageView tvSex, @NonNull LinearLayoutCompat tvStatusText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout_* attributes on the root resolve
    // against that parent without adding the row to it.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      ShapeImageView tvSex = (ShapeImageView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The status container is the root layout itself.
      LinearLayoutCompat tvStatusText = (LinearLayoutCompat) rootView;

      // The root is cast twice, once for tvStatusText and once here. A root that is not a
      // LinearLayoutCompat already fails at the first cast, after all five lookups.
      return new CommentItemBinding((LinearLayoutCompat) rootView, ivAvatar, tvContent, tvDes,
          tvName, tvSex, tvStatusText);
    }
    // Lookup order decides which ID is reported. If both tvDes and tvSex are absent, only tvDes
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
