/*
 * Binds the safe_dialog layout, exposing a countdown view, a code field and a phone text view as
 * typed fields. Both inflate overloads build the tree and pass its root to bind. bind finds the
 * three children in a fixed order, then either returns the binding or throws, naming the first
 * missing ID. The constructor maps the cv_, et_ and tv_ IDs onto the safeCountdown, safeCode and
 * safePhone fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.nortetix.chatapp.R;

public final class SafeDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView safeCountdown;

  @NonNull
  public final AppCompatEditText safeCode;

  @NonNull
  public final AppCompatTextView safePhone;

  private SafeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvSafeCountdown, @NonNull AppCompatEditText etSafeCode,
      @NonNull AppCompatTextView tvSafePhone) {
    this.rootView = rootView;
    this.safeCountdown = cvSafeCountdown;
    this.safeCode = etSafeCode;
    this.safePhone = tvSafePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the dialog's LinearLayout, not the parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.safe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run countdown, code, then phone. With both code and phone missing, the message
      // names et_safe_code.
      id = R.id.cv_safe_countdown;
      CountdownView cvSafeCountdown = rootView.findViewById(id);
      if (cvSafeCountdown == null) {
        break missingId;
      }

      id = R.id.et_safe_code;
      AppCompatEditText etSafeCode = rootView.findViewById(id);
      if (etSafeCode == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      AppCompatTextView tvSafePhone = rootView.findViewById(id);
      if (tvSafePhone == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException here.
      return new SafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
          tvSafePhone);
    }
    // id still holds the failed lookup's ID, and getResourceName gives it a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
