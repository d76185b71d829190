/*
 * Binds the video_select_item layout, whose RatioFrameLayout root holds a check frame, a check
 * box, a ScaleImageView and duration and size texts. inflate creates the tree and passes it to
 * bind, which looks up all five IDs in order. bind returns a populated instance, or throws naming
 * the first missing ID, before any field is used. Callers then read the final fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.nortetix.chatapp.R;

public final class VideoSelectItemBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, typed as RatioFrameLayout.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  /**
   * selectCheckFrame and selectCheckBox come from two separate IDs, fl_video_select_check and
   * iv_video_select_check. Both must exist in the layout.
   */
  @NonNull
  public final FrameLayout selectCheckFrame;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final ScaleImageView selectImage;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView sizeText;

  private VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout selectCheckFrame, @NonNull AppCompatCheckBox selectCheckBox,
      @NonNull ScaleImageView selectImage, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatTextView sizeText) {
    this.rootView = rootView;
    this.selectCheckFrame = selectCheckFrame;
    this.selectCheckBox = selectCheckBox;
    this.selectImage = selectImage;
    this.durationText = durationText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches with addView afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // IDs are checked in field order. A layout lacking both tv_video_select_duration and
      // tv_video_select_size reports the duration ID.
      id = R.id.fl_video_select_check;
      FrameLayout selectCheckFrame = rootView.findViewById(id);
      if (selectCheckFrame == null) {
        break missingId;
      }

      // This ID is read as an AppCompatCheckBox despite its iv prefix. The declared type, not the
      // ID name, decides the cast, so a view of another type here throws ClassCastException.
      id = R.id.iv_video_select_check;
      AppCompatCheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      // The root must be a RatioFrameLayout, or this cast throws ClassCastException.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, selectCheckFrame,
          selectCheckBox, selectImage, durationText, sizeText);
    }
    // Resolves the failing ID to its resource name, so the message shows an entry such as
    // id/iv_video_select_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
