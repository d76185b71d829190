/*
 * Binds the image_select_item layout, whose root is a RatioFrameLayout, to three typed children: a
 * check container, a checkbox and an image view. Inflation goes through bind. bind fetches the
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.nortetix.chatapp.R;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView imageView;

  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout checkLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView imageView) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkBox = checkBox;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root. Adding the root to it is left to the
    // attachToParent check, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With fl_image_select_check present but iv_image_select_check absent, the second lookup
      // returns null and the message names iv_image_select_check's resource.
      id = R.id.fl_image_select_check;
      FrameLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.iv_image_select_check;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException after the children were
      // found.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, checkLayout, checkBox,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
