/*
 * Binds the home_activity layout by finding a navigation RecyclerView, two unread TextViews and a
 * NoScrollViewPager under one RelativeLayout root, and holding them as final fields. inflate
 * creates the view tree, optionally adds it to a parent, and then hands it to bind. bind checks
 * every ID in a fixed order and builds the instance only when all four are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.NoScrollViewPager;
import com.nortetix.chatapp.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView navigationList;

  @NonNull
  public final TextView bottleUnreadText;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final NoScrollViewPager pager;

  private HomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView navigationList, @NonNull TextView bottleUnreadText,
      @NonNull TextView unreadText, @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.navigationList = navigationList;
    this.bottleUnreadText = bottleUnreadText;
    this.unreadText = unreadText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView. A true attachToParent
    // therefore needs a non-null parent, or the addView call fails.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, and findViewById searches the root and all its descendants. If
      // both tv_bottle_unread and vp_home_pager are absent, the exception names tv_bottle_unread,
      // because that lookup fails first.
      id = R.id.rv_home_navigation;
      RecyclerView navigationList = rootView.findViewById(id);
      if (navigationList == null) {
        break missingId;
      }

      id = R.id.tv_bottle_unread;
      TextView bottleUnreadText = rootView.findViewById(id);
      if (bottleUnreadText == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView unreadText = rootView.findViewById(id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new HomeActivityBinding((RelativeLayout) rootView, navigationList, bottleUnreadText,
          unreadText, pager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a layout without tv_unread gives a message ending in id/tv_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
