/*
 * Binds the random_call_activity layout, whose root is a ShapeRelativeLayout containing an image,
 * a TitleBar and two ShapeTextViews. bind collects the four children and throws with the first
 * absent id, so a caller holding the object can use every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class RandomCallActivityBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Holds the ImageView with id iv; back and start map to tvBack and tvStart.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView back;

  @NonNull
  public final ShapeTextView start;

  private RandomCallActivityBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView iv, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvBack,
      @NonNull ShapeTextView tvStart) {
    this.rootView = rootView;
    this.image = iv;
    this.titleBar = titleBar;
    this.back = tvBack;
    this.start = tvStart;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.random_call_activity, parent, false);
    // With attachToParent true, addView appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomCallActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in the order iv, titleBar, tvBack, tvStart; id always holds the one last
    // tried.
    missingId: {
      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ShapeTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tvStart;
      ShapeTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ShapeRelativeLayout.
      return new RandomCallActivityBinding((ShapeRelativeLayout) rootView, image, titleBar, back,
          start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch it get the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
