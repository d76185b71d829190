/*
 * Binds the password_forget_activity layout, exposing a phone field, a code field, a countdown
 * view and a commit button. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the four children in a fixed order, then either returns a binding over them or
 * throws, naming the first missing ID. The constructor maps the prefixed layout IDs onto shorter
 * field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.nortetix.chatapp.R;

public final class PasswordForgetActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton passwordForgetCommit;

  @NonNull
  public final CountdownView passwordForgetCountdown;

  @NonNull
  public final AppCompatEditText passwordForgetCode;

  @NonNull
  public final RegexEditText passwordForgetPhone;

  /**
   * Arguments follow bind's lookup order. btn_password_forget_commit becomes passwordForgetCommit,
   * cv_ becomes passwordForgetCountdown, and the two et_ views become passwordForgetCode and
   * passwordForgetPhone.
   */
  private PasswordForgetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordForgetCommit,
      @NonNull CountdownView cvPasswordForgetCountdown,
      @NonNull AppCompatEditText etPasswordForgetCode,
      @NonNull RegexEditText etPasswordForgetPhone) {
    this.rootView = rootView;
    this.passwordForgetCommit = btnPasswordForgetCommit;
    this.passwordForgetCountdown = cvPasswordForgetCountdown;
    this.passwordForgetCode = etPasswordForgetCode;
    this.passwordForgetPhone = etPasswordForgetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's LinearLayout rather than the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run commit button, countdown, code field, then phone field. Only the first absent
      // view is reported; with both et_ views missing, id ends at et_password_forget_code.
      id = R.id.btn_password_forget_commit;
      AppCompatButton btnPasswordForgetCommit = rootView.findViewById(id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = rootView.findViewById(id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      id = R.id.et_password_forget_code;
      AppCompatEditText etPasswordForgetCode = rootView.findViewById(id);
      if (etPasswordForgetCode == null) {
        break missingId;
      }

      id = R.id.et_password_forget_phone;
      RegexEditText etPasswordForgetPhone = rootView.findViewById(id);
      if (etPasswordForgetPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all four
      // lookups succeed.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          cvPasswordForgetCountdown, etPasswordForgetCode, etPasswordForgetPhone);
    }
    // id holds the failed lookup's ID and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
