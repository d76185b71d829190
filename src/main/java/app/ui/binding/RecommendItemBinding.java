/*
 * Binds the recommend_item layout to typed fields. inflate builds the tree unattached, optionally
 * adds it to the parent and calls bind. bind looks up five child views by id in field order and
 * throws on the first one missing. The root must be a LinearLayoutCompat, and it is stored both as
 * root and as the public tvStatusText field, so both refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class RecommendItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Same object as root: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayoutCompat tvStatusText;

  private RecommendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivHello, @NonNull TextView tvIdentity,
      @NonNull TextView tvName, @NonNull TextView tvSlogan,
      @NonNull LinearLayoutCompat tvStatusText) {
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHello = ivHello;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the attach waits for the check below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If ivAvatar is found but ivHello is not, id is left at R.id.ivHello, the block is exited,
      // and the exception names that id without checking the remaining three.
      id = R.id.ivHello;
      ImageView ivHello = rootView.findViewById(id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot reach the missing-id path; a root of another class
      // throws ClassCastException.
      LinearLayoutCompat tvStatusText = (LinearLayoutCompat) rootView;

      return new RecommendItemBinding((LinearLayoutCompat) rootView, ivAvatar, ivHello,
          tvIdentity, tvName, tvSlogan, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
