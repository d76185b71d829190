/*
 * Binds a picture item layout to public fields: a RatioFrameLayout root with an AppCompatCheckBox,
 * a FrameLayout, a ScaleImageView and an ImageView somewhere in its tree. inflate builds the tree
 * from picture_item and calls bind, which resolves the four children by id in field order and
 * throws naming the first one missing. Instances carry only view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.nortetix.chatapp.R;

public final class PictureItemBinding implements ViewBinding {
  /**
   * Typed as RatioFrameLayout for getRoot; bind casts to it, so the layout's top element must be
   * one.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ScaleImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  private PictureItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull FrameLayout flCheck,
      @NonNull ScaleImageView ivPic, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flCheck = flCheck;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.nortetix.chatapp.R, while the imported R is com.sdk.cp.R, which is
    // used only for the checkbox id.
    View root = inflater.inflate(com.nortetix.chatapp.R.layout.picture_item, parent, false);
    // Adds the root to parent only after inflating detached, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and read after a break; if only ivPlay is absent, three lookups
    // succeed and the exception names ivPlay's id.
    missingId: {
      // Uses the imported com.sdk.cp.R; the other ids below are qualified with
      // com.nortetix.chatapp.R, so the two resource tables must agree on this id.
      id = R.id.checkbox;
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // AppCompatCheckBox throws ClassCastException instead of breaking out.
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.flCheck;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.ivPic;
      ScaleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new PictureItemBinding((RatioFrameLayout) rootView, checkbox, flCheck, ivPic, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
