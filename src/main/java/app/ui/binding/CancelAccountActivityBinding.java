/*
 * Wraps the cancel_account_activity layout: it inflates or receives the root view, looks up the
 * browser_view and tvAgree children once, and keeps them in final fields so callers reach them
 * without further lookups. Both inflate overloads end in bind, which is the only place an instance
 * is built. If it cannot find an ID, bind throws a NullPointerException naming the first one it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.BrowserView;

public final class CancelAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BrowserView browser;

  @NonNull
  public final ShapeTextView agreeButton;

  private CancelAccountActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BrowserView browser, @NonNull ShapeTextView agreeButton) {
    this.rootView = rootView;
    this.browser = browser;
    this.agreeButton = agreeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it, and the layout is
    // always inflated detached. Attaching is done by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.browser_view;
      BrowserView browser = rootView.findViewById(id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. A different root type
      // throws ClassCastException here rather than the missing-view error.
      return new CancelAccountActivityBinding((LinearLayoutCompat) rootView, browser, agreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
