/*
 * Binds the friend_fragment layout: a relative-layout root holding a tab list and a view pager.
 * inflate produces the root view, and bind resolves the two children, failing fast with the
 * missing ID if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class FriendFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ViewPager viewPager;

  private FriendFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView tabList,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab list is checked first, so a layout missing both rvTab and vp reports only rvTab.
      id = R.id.rvTab;
      RecyclerView tabList = (RecyclerView) rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; it must already be a RelativeLayout or this cast
      // throws.
      return new FriendFragmentBinding((RelativeLayout) rootView, tabList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
