/*
 * Binds the interact_item layout, a RelativeLayout root with an avatar image and three text views,
 * to typed fields. Callers either inflate through this class or hand an already inflated root to
 * bind, and both paths end in the same ordered lookups of ivAvatar, tvMsg, tvName and tvTime. The
 * first lookup that returns null produces an exception naming that ID, so a binding is built only
 * when all four views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class InteractItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments map to fields by position; for example, tvMsg becomes messageText and tvName becomes
   * nameText. Swapping two TextView arguments in bind would still pass type checks and would
   * mislabel the fields.
   */
  private InteractItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.root = rootView;
    this.avatarImage = ivAvatar;
    this.messageText = tvMsg;
    this.nameText = tvName;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InteractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      return new InteractItemBinding((RelativeLayout) rootView, ivAvatar, tvMsg, tvName, tvTime);
    }
    // For example, an item layout lacking tvTime passes three lookups, breaks at the fourth and
    // throws with a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
