/*
 * Binds the password_reset_activity layout, exposing a commit button and two PasswordEditText
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds the three
 * children in a fixed order and either returns the binding or throws, naming the first missing ID.
 * The fields drop the layout IDs' prefixes, so the constructor does the mapping.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.PasswordEditText;
import com.nortetix.chatapp.R;

public final class PasswordResetActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commitButton;

  @NonNull
  public final PasswordEditText password1Edit;

  @NonNull
  public final PasswordEditText password2Edit;

  /**
   * btn_password_reset_commit becomes commitButton, and et_password_reset_password1 and password2
   * become password1Edit and password2Edit, in the same order bind looks them up.
   */
  private PasswordResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordResetCommit,
      @NonNull PasswordEditText etPasswordResetPassword1,
      @NonNull PasswordEditText etPasswordResetPassword2) {
    this.rootView = rootView;
    this.commitButton = btnPasswordResetCommit;
    this.password1Edit = etPasswordResetPassword1;
    this.password2Edit = etPasswordResetPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is commit button, first password, second password. If both password fields are
      // missing, id stops at et_password_reset_password1.
      id = R.id.btn_password_reset_commit;
      AppCompatButton btnPasswordResetCommit = rootView.findViewById(id);
      if (btnPasswordResetCommit == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password1;
      PasswordEditText etPasswordResetPassword1 = rootView.findViewById(id);
      if (etPasswordResetPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText etPasswordResetPassword2 = rootView.findViewById(id);
      if (etPasswordResetPassword2 == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new PasswordResetActivityBinding((LinearLayout) rootView, btnPasswordResetCommit,
          etPasswordResetPassword1, etPasswordResetPassword2);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
