/*
 * Binds the browser_fragment layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and then hands it to bind. bind looks up the two
 * required children and throws if either is absent. The root itself must be a StatusLayout and
 * also fills the hint field, so root and hlBrowserHint hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.BrowserView;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserFragmentBinding implements ViewBinding {

  @NonNull
  private final StatusLayout root;

  /**
   * Same object as root: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final BrowserView wvBrowserView;

  private BrowserFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull StatusLayout hlBrowserHint, @NonNull SmartRefreshLayout slBrowserRefresh,
      @NonNull BrowserView wvBrowserView) {
    this.root = rootView;
    this.hlBrowserHint = hlBrowserHint;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the attach happens in the next step. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // There is no id lookup here, so a root that is not a StatusLayout fails with a
      // ClassCastException rather than the missing-id message.
      StatusLayout hlBrowserHint = (StatusLayout) rootView;

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = rootView.findViewById(id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = rootView.findViewById(id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new BrowserFragmentBinding((StatusLayout) rootView, hlBrowserHint, slBrowserRefresh,
          wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
