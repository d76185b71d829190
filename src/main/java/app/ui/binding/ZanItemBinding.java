/*
 * Binds the zan_item layout, a LinearLayoutCompat row with an avatar image, a name label and a
 * ShapeImageView, to typed fields. inflate creates the row and passes it to bind. bind looks up
 * the three children by id in order and throws a NullPointerException naming the first absent one.
 * statusLayout is not looked up; it refers to the root itself.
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

import com.hjq.shape.view.ShapeImageView;
import com.nortetix.chatapp.R;

public final class ZanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeImageView sexImage;

  @NonNull
  public final LinearLayoutCompat statusLayout;

  private ZanItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull ShapeImageView sexImage,
      @NonNull LinearLayoutCompat statusLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.sexImage = sexImage;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.zan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The id tvSex holds an image view, so the layout's view with this id must be a
      // ShapeImageView or the assignment throws ClassCastException.
      id = R.id.tvSex;
      ShapeImageView sexImage = rootView.findViewById(id);
      if (sexImage == null) {
        break missingId;
      }

      // The status layout is the root view itself.
      LinearLayoutCompat statusLayout = (LinearLayoutCompat) rootView;

      // Both the root and statusLayout casts need a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ZanItemBinding((LinearLayoutCompat) rootView, avatarImage, nameText, sexImage,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
