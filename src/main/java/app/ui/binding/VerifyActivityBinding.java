/*
 * Exposes two EditText inputs and a ShapeTextView from an inflated layout rooted in a
 * LinearLayout. Callers get an instance from an inflate overload or from bind on an existing root.
 * inflate always finishes through bind, so both routes apply the same required-view checks in the
 * order etId, etName, tvVerify.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class VerifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeTextView tvVerify;

  private VerifyActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull ShapeTextView tvVerify) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_activity, parent, false);
    // Only here is the root attached, and before bind runs, so a missing view leaves it in parent.
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etId;
      EditText etId = rootView.findViewById(R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(R.id.etName);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      ShapeTextView tvVerify = rootView.findViewById(R.id.tvVerify);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every view is present.
      return new VerifyActivityBinding((LinearLayout) rootView, etId, etName, tvVerify);
    }
    // If etId is absent, etName and tvVerify are never looked up, so the message names only etId's
    // resource even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
