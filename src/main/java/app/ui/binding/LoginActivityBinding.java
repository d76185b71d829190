/*
 * Binds the login layout to public fields: a LinearLayout root holding a CheckBox, a
 * CountdownView, a RegexEditText, a ShapeEditText, a ShapeTextView and two TextViews. This lets a
 * screen wire its input and timer views without id lookups. inflate builds the tree from
 * login_activity and hands it to bind, which resolves the seven children in field order and throws
 * for the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.nortetix.chatapp.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind obtains it by casting the given view, which therefore must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Private, so every instance comes from bind and therefore has all seven views present.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CountdownView cvCountdown, @NonNull RegexEditText etCode,
      @NonNull ShapeEditText etPhone, @NonNull TextView tvAgree, @NonNull ShapeTextView tvGetCode,
      @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAgree = tvAgree;
    this.tvGetCode = tvGetCode;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params from the file are not
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported R, so the layout and every id in
    // bind come from one resource table.
    View root = inflater.inflate(com.nortetix.chatapp.R.layout.login_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On any break, id holds the id that was being looked up when it failed; with the checkbox and
    // countdown present but etCode absent, the block exits after two successes with etCode's id.
    missingId: {
      // This id comes from com.sdk.cp.R while the layout and the other ids come from
      // com.nortetix.chatapp.R, so both resource tables must agree on this id for the lookup to
      // succeed.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.cvCountdown;
      CountdownView cvCountdown = rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.etCode;
      RegexEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.etPhone;
      ShapeEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.tvGetCode;
      ShapeTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.nortetix.chatapp.R.id.tvPhoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, checkbox, cvCountdown, etCode,
          etPhone, tvAgree, tvGetCode, tvPhoneLogin);
    }
    // Builds the exception text from the resource name of the failing id, so callers see which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
