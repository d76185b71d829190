/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat and exposes five of its child views,
 * found once by id, as public final fields. Callers get an instance from either inflate overload,
 * which both end in bind, or by calling bind on an existing root. bind requires every listed view
 * to exist, so after construction no field is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BottleWriteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final ShapeTextView tvThrow;

  @NonNull
  public final TextView tvTime;

  private BottleWriteDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etContent, @NonNull ImageView ivCancel, @NonNull TextView tvLook,
      @NonNull ShapeTextView tvThrow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.tvLook = tvLook;
    this.tvThrow = tvThrow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleWriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root element are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleWriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when a parent is given it still supplies the layout params built
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.bottle_write_dialog, parent, false);
    // Attachment happens here, before bind, so if a required view is missing the root stays added
    // to parent when the exception is thrown. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleWriteDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(R.id.etContent);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = rootView.findViewById(R.id.tvLook);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvThrow;
      ShapeTextView tvThrow = rootView.findViewById(R.id.tvThrow);
      if (tvThrow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new BottleWriteDialogBinding((LinearLayoutCompat) rootView, etContent, ivCancel, tvLook,
          tvThrow, tvTime);
    }
    // Reached only through a break, so id holds the first failed lookup and later views are never
    // checked. getResourceName gives the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
