/*
 * Holds typed references to the text input and send label of the bottle_chat_dialog layout under
 * its ShapeLinearLayout root. Both inflate overloads end in bind, which looks up each child by id
 * and builds an immutable holder, so callers get either a fully filled binding or an exception.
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
import com.hjq.shape.view.ShapeEditText;
import com.nortetix.chatapp.R;

public final class BottleChatDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final TextView tvSend;

  private BottleChatDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still take layout params
    // from it, and attaching is then done by hand below. That step needs a non-null parent
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottle_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleChatDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etContent;
      ShapeEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ShapeLinearLayout, even when both children were found.
      return new BottleChatDialogBinding((ShapeLinearLayout) rootView, etContent, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
