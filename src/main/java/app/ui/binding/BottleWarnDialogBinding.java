/*
 * Holds typed references to the root and five child views of the bottle_warn_dialog layout, so
 * callers can reach them without searching the view tree again. Both inflate overloads end in
 * bind. bind looks up each required child by ID in a fixed order. It either builds the binding or
 * throws an exception naming the first ID it could not find. The fields are final, and the object
 * keeps no state beyond the view references it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BottleWarnDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ShapeTextView pickText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BottleWarnDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cancelText, @NonNull TextView contentText, @NonNull TextView moreText,
      @NonNull ShapeTextView pickText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.moreText = moreText;
    this.pickText = pickText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters for the root. Attaching is done
    // separately below, so the same path serves both cases. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottle_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleWarnDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup returned null. For example, a layout that has tvCancel and tvContent but lacks
    // tvMore is reported as tvMore, and tvPick and tvTitle are never checked.
    int id;
    missingId: {
      id = R.id.tvCancel;
      ShapeTextView cancelText = (ShapeTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvPick;
      ShapeTextView pickText = (ShapeTextView) rootView.findViewById(id);
      if (pickText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BottleWarnDialogBinding((ShapeLinearLayout) rootView, cancelText, contentText,
          moreText, pickText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
