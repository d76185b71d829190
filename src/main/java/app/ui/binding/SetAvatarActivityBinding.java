/*
 * Holds typed references to the set_avatar_activity layout: an avatar image, the layout around it
 * and a next button under a LinearLayoutCompat root. inflate builds the tree and passes it to
 * bind. bind checks each of the three ids in turn and builds the binding only when all are
 * present; otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class SetAvatarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeRelativeLayout avatarLayout;

  @NonNull
  public final ShapeTextView nextButton;

  private SetAvatarActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView avatarImage, @NonNull ShapeRelativeLayout avatarLayout,
      @NonNull ShapeTextView nextButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. attachToParent true requires a
    // non-null parent, since it is used directly.
    View root = inflater.inflate(R.layout.set_avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAvatarActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivAvatar is checked before rlAvatar, so a tree missing both reports ivAvatar.
      id = R.id.ivAvatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      ShapeRelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new SetAvatarActivityBinding((LinearLayoutCompat) rootView, avatarImage, avatarLayout,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
