/*
 * Binds the image_select_activity layout: a LinearLayout root containing a FloatActionButton, a
 * StatusLayout and a RecyclerView, exposed as floatButton, hintLayout and imageList. Callers use
 * an inflate overload or call bind on an existing tree. Both paths end in bind, which must resolve
 * all three children before it constructs the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.FloatActionButton;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;

public final class ImageSelectActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FloatActionButton floatButton;

  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final RecyclerView imageList;

  private ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabImageSelectFloating, @NonNull StatusLayout hlImageSelectHint,
      @NonNull RecyclerView rvImageSelectList) {
    this.root = rootView;
    this.floatButton = fabImageSelectFloating;
    this.hintLayout = hlImageSelectHint;
    this.imageList = rvImageSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the view is added afterwards with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Children are fetched in the order fab_image_select_floating, hl_image_select_hint,
    // rv_image_select_list. On the first null lookup, control jumps past the return with id naming
    // that view, and its resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = (FloatActionButton) rootView.findViewById(id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlImageSelectHint = (StatusLayout) rootView.findViewById(id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = (RecyclerView) rootView.findViewById(id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-ID error.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
