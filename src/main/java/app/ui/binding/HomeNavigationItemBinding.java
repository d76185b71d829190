/*
 * Binds the home_navigation_item layout, a LinearLayout root that holds an icon and a title, and
 * exposes them as typed fields. Both inflate overloads produce the view tree and pass its root to
 * bind, which finds the two children by ID. It either returns a binding or throws with the name of
 * the missing ID. The root is exposed twice: through getRoot and through llHomeNavigationRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ScaleImageView;
import com.nortetix.chatapp.R;

public final class HomeNavigationItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView ivHomeNavigationIcon;

  @NonNull
  public final LinearLayout llHomeNavigationRoot;

  @NonNull
  public final ShapeTextView tvHomeNavigationTitle;

  private HomeNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView ivHomeNavigationIcon, @NonNull LinearLayout llHomeNavigationRoot,
      @NonNull ShapeTextView tvHomeNavigationTitle) {
    this.rootView = rootView;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.llHomeNavigationRoot = llHomeNavigationRoot;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item's own LinearLayout rather than the parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_home_navigation_icon;
      ScaleImageView ivHomeNavigationIcon = rootView.findViewById(id);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      // The root itself serves as llHomeNavigationRoot, so there is no lookup and id keeps the
      // icon's value. This field and rootView refer to the same object. A root of another type
      // throws ClassCastException here, before the title is looked up.
      LinearLayout llHomeNavigationRoot = (LinearLayout) rootView;

      id = R.id.tv_home_navigation_title;
      ShapeTextView tvHomeNavigationTitle = rootView.findViewById(id);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      return new HomeNavigationItemBinding((LinearLayout) rootView, ivHomeNavigationIcon,
          llHomeNavigationRoot, tvHomeNavigationTitle);
    }
    // Only the icon or the title lookup can lead here, and id names whichever of the two was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
