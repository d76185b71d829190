/*
 * Binds the image_preview_activity layout: a FrameLayout root holding a PhotoViewPager, a
 * CircleIndicator and a text indicator. The inflate overloads build the tree and hand its root to
 * bind, which finds the three children in a fixed order. It then either constructs the binding or
 * throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.PhotoViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ImagePreviewActivityBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatTextView indicatorText;

  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Public names drop the ID prefixes: ci_image_preview_indicator maps to indicator,
   * tv_image_preview_indicator to indicatorText, and vp_image_preview_pager to viewPager.
   */
  private ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator ciImagePreviewIndicator,
      @NonNull AppCompatTextView tvImagePreviewIndicator,
      @NonNull PhotoViewPager vpImagePreviewPager) {
    this.rootView = rootView;
    this.indicator = ciImagePreviewIndicator;
    this.indicatorText = tvImagePreviewIndicator;
    this.viewPager = vpImagePreviewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the FrameLayout root itself; attaching is done
    // separately and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is circle indicator, text indicator, then pager. With both indicators missing, the
      // message names ci_image_preview_indicator and the later lookups are skipped.
      id = R.id.ci_image_preview_indicator;
      CircleIndicator ciImagePreviewIndicator = rootView.findViewById(id);
      if (ciImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvImagePreviewIndicator = rootView.findViewById(id);
      if (tvImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image_preview_pager;
      PhotoViewPager vpImagePreviewPager = rootView.findViewById(id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; another root type throws ClassCastException here.
      return new ImagePreviewActivityBinding((FrameLayout) rootView, ciImagePreviewIndicator,
          tvImagePreviewIndicator, vpImagePreviewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
