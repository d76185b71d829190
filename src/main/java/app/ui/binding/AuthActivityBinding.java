/*
 * Wraps an inflated auth_activity layout and holds typed references to four of its views, so
 * callers read them as fields instead of searching the tree. Both inflate overloads funnel into
 * bind, which finds each view by ID in a fixed order and either builds the binding or throws,
 * naming the first ID that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class AuthActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView realNameVerifyText;

  @NonNull
  public final ShapeTextView authNameText;

  @NonNull
  public final ShapeTextView authPersonText;

  @NonNull
  public final TextView personVerifyText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and never holds null.
   */
  private AuthActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView smrz,
      @NonNull ShapeTextView tvAuthName, @NonNull ShapeTextView tvAuthPerson,
      @NonNull TextView zrrz) {
    this.root = rootView;
    this.realNameVerifyText = smrz;
    this.authNameText = tvAuthName;
    this.authPersonText = tvAuthPerson;
    this.personVerifyText = zrrz;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. Attaching is done separately below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.smrz;
      TextView smrz = rootView.findViewById(R.id.smrz);
      if (smrz == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      ShapeTextView tvAuthName = rootView.findViewById(R.id.tvAuthName);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvAuthPerson;
      ShapeTextView tvAuthPerson = rootView.findViewById(R.id.tvAuthPerson);
      if (tvAuthPerson == null) {
        break missingId;
      }

      id = R.id.zrrz;
      TextView zrrz = rootView.findViewById(R.id.zrrz);
      if (zrrz == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new AuthActivityBinding((LinearLayoutCompat) rootView, smrz, tvAuthName, tvAuthPerson,
          zrrz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
