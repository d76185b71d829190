/*
 * Wraps the ui_dialog layout, whose root is a card view, exposing a content container, cancel,
 * confirm and title texts, and a line view. bind resolves these five children in a fixed order. It
 * constructs the binding only when every one is present and otherwise throws with the first
 * missing ID. inflate is the usual entry point and ends in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.nortetix.chatapp.R;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final SmartTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SmartTextView titleText;

  /**
   * Typed as plain View, so any widget carrying v_ui_line satisfies bind; no cast is made for it.
   */
  @NonNull
  public final View lineView;

  private UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout uiContainer,
      @NonNull SmartTextView cancelText, @NonNull AppCompatTextView confirmText,
      @NonNull SmartTextView titleText, @NonNull View lineView) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the root's layout parameters. Attaching happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order container, cancel, confirm, title, line. The first null lookup
      // leaves id on that ID for the exception message.
      id = R.id.ll_ui_container;
      LinearLayout uiContainer = (LinearLayout) rootView.findViewById(id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView cancelText = (SmartTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView confirmText = (AppCompatTextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView titleText = (SmartTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      // No cast here, unlike the other lookups, so this step can fail only if the ID is absent.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The card view cast here is the only check of the root's type.
      return new UiDialogBinding((CardView) rootView, uiContainer, cancelText, confirmText,
          titleText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
