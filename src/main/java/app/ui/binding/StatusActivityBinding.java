/*
 * Binds the status_activity layout, a LinearLayout root wrapping one StatusLayout, so callers get
 * that StatusLayout as the statusHint field. inflate builds the tree and delegates to bind, which
 * finds hl_status_hint or throws an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;

public final class StatusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final StatusLayout statusHint;

  private StatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint) {
    this.root = rootView;
    this.statusHint = hlStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's own root, which
    // bind then casts to LinearLayout. Adding the view to parent happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(R.id.hl_status_hint);
      if (hlStatusHint == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than with the missing-ID exception.
      return new StatusActivityBinding((LinearLayout) rootView, hlStatusHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
