/*
 * Binds the custom_dialog layout, a CardView root holding one required button, so callers reach
 * the button as a field. inflate builds the view and passes it to bind, which either wraps the
 * root and button or throws, naming the missing button ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatButton okButton;

  private CustomDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDialogCustomOk) {
    this.root = rootView;
    this.okButton = btnDialogCustomOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here; the view joins it in the next
    // step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // There is a single lookup: if btn_dialog_custom_ok is absent, the break skips construction
    // and the message ends in id/btn_dialog_custom_ok.
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      AppCompatButton btnDialogCustomOk = rootView.findViewById(R.id.btn_dialog_custom_ok);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new CustomDialogBinding((CardView) rootView, btnDialogCustomOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
