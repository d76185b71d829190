/*
 * Wraps the guide_item layout, whose whole tree is a single AppCompatImageView root with no child
 * views to look up. inflate creates it unattached and optionally adds it to the parent, and bind
 * just casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class GuideItemBinding implements ViewBinding {

  @NonNull
  private final AppCompatImageView root;

  private GuideItemBinding(@NonNull AppCompatImageView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // This check stands in for the lookup failures that the other bindings report. A non-null view
    // of another type fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideItemBinding((AppCompatImageView) rootView);
  }
}
