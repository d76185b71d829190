/*
 * Binds the video_select_activity layout, whose root is a LinearLayout, to three typed child
 * views. inflate builds the tree unattached, optionally adds it to the parent and calls bind. bind
 * looks the children up by id in field order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding always has all three fields set.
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

public final class VideoSelectActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FloatActionButton fabVideoSelectFloating;

  /**
   * A child StatusLayout found by id, unlike the browser binding, whose root itself is the
   * StatusLayout.
   */
  @NonNull
  public final StatusLayout hlVideoSelectHint;

  @NonNull
  public final RecyclerView rvVideoSelectList;

  private VideoSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabVideoSelectFloating,
      @NonNull StatusLayout hlVideoSelectHint, @NonNull RecyclerView rvVideoSelectList) {
    this.root = rootView;
    this.fabVideoSelectFloating = fabVideoSelectFloating;
    this.hlVideoSelectHint = hlVideoSelectHint;
    this.rvVideoSelectList = rvVideoSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; passing it here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.video_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. An element with this id but another
      // class throws ClassCastException at the assignment rather than the missing-id exception.
      id = R.id.fab_video_select_floating;
      FloatActionButton fabVideoSelectFloating = rootView.findViewById(id);
      if (fabVideoSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_video_select_hint;
      StatusLayout hlVideoSelectHint = rootView.findViewById(id);
      if (hlVideoSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_video_select_list;
      RecyclerView rvVideoSelectList = rootView.findViewById(id);
      if (rvVideoSelectList == null) {
        break missingId;
      }

      return new VideoSelectActivityBinding((LinearLayout) rootView, fabVideoSelectFloating,
          hlVideoSelectHint, rvVideoSelectList);
    }
    // Example: if the list view is absent, id still holds R.id.rv_video_select_list, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
