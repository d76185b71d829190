/*
 * Holds typed references to the message_fragment layout: a top LinearLayout, a tab RecyclerView
 * and a ViewPager under a LinearLayout root. bind checks the three ids in order and either returns
 * a holder with all three views or throws a NullPointerException carrying the first missing id's
 * resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final ViewPager viewPager;

  private MessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView tabRecycler, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tabRecycler = tabRecycler;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The same id names rvTab and vp appear in the fans layout too. findViewById searches only
      // this rootView and its descendants, so each binding finds its own views.
      id = R.id.rvTab;
      RecyclerView tabRecycler = rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout; a LinearLayoutCompat
      // root would also pass, since that class extends LinearLayout.
      return new MessageFragmentBinding((LinearLayout) rootView, topLayout, tabRecycler,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
