/*
 * Binds the real_person_auth_activity layout, exposing three image views, two compat linear
 * layouts, a title bar and a shape text view beneath a relative-layout root. bind runs seven
 * lookups in a fixed order and returns a binding only when all of them succeed; otherwise it
 * throws naming the first ID not found. The inflate overloads differ only in whether a parent
 * supplies layout parameters and whether the root is added to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class RealPersonAuthActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivResult;

  /**
   * Looked up by the ID ll, while centerLayout uses llCenter. Both have the same type, so swapping
   * the IDs in bind would still compile but would bind the wrong views.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView submitText;

  private RealPersonAuthActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivResult,
      @NonNull LinearLayoutCompat linearLayout, @NonNull LinearLayoutCompat centerLayout,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView submitText) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivResult = ivResult;
    this.linearLayout = linearLayout;
    this.centerLayout = centerLayout;
    this.titleBar = titleBar;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealPersonAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealPersonAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still shapes the root's layout
    // parameters, and addView below attaches only when requested.
    View root = inflater.inflate(R.layout.real_person_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealPersonAuthActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order ivAuth, ivAvatar, ivResult, ll, llCenter, titleBar, tvSubmit; when
      // several are missing, only the earliest in this order is reported.
      id = R.id.ivAuth;
      ImageView ivAuth = (ImageView) rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = (ImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayoutCompat centerLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView submitText = (ShapeTextView) rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // All seven references are non-null here. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RealPersonAuthActivityBinding((RelativeLayout) rootView, ivAuth, ivAvatar,
          ivResult, linearLayout, centerLayout, titleBar, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
