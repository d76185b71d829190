/*
 * Binds a sliding tab item layout, a RelativeLayout root with two ShapeTextView children, to
 * fields for the title and the line view. inflate creates the tree from tab_item_sliding and
 * passes it to bind. bind finds both children by id, title first, and throws naming the first id
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabDesignTitle;

  @NonNull
  public final ShapeTextView vTabDesignLine;

  private TabItemSlidingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabDesignTitle, @NonNull ShapeTextView vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = rootView.findViewById(id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      // The line view is looked up as a ShapeTextView as well; if the title is present but this id
      // is absent, the exception names v_tab_design_line.
      id = R.id.v_tab_design_line;
      ShapeTextView vTabDesignLine = rootView.findViewById(id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      return new TabItemSlidingBinding((RelativeLayout) rootView, tvTabDesignTitle, vTabDesignLine);
    }
    // Resource name lookup gives the readable id for the message; an id unknown to these resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
