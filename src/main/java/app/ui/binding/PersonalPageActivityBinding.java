/*
 * Binds the personal_page_activity layout, whose root is a CoordinatorLayout, to twenty-seven
 * typed child views. These include a collapsing bar, a toolbar and title bar, images, layouts,
 * text views, a tab RecyclerView and a NestedViewPager. inflate creates the tree and calls bind,
 * which searches for each ID in a fixed order; every lookup must succeed before the private
 * constructor runs, and the first failure throws an exception naming that ID. The binding stores
 * only view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.NestedViewPager;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.XCollapsingToolbarLayout;

public final class PersonalPageActivityBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, typed as CoordinatorLayout; getRoot returns it
   * so the whole tree can be attached as one view.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Found by searching for ctl_home_bar under the root, unlike root, which is the layout's top
   * CoordinatorLayout itself.
   */
  @NonNull
  public final XCollapsingToolbarLayout homeBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ImageView realNameIcon;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ShapeLinearLayout addCareLayout;

  /**
   * Typed ShapeTextView to match the view that llAlreadyCare resolves to, not a layout as the ID's
   * prefix might suggest.
   */
  @NonNull
  public final ShapeTextView alreadyCareText;

  @NonNull
  public final LinearLayout careLayout;

  @NonNull
  public final ShapeLinearLayout helloLayout;

  @NonNull
  public final ShapeLinearLayout messageLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout zanLayout;

  /**
   * The RecyclerView and the pager are bound as plain views. No adapter, layout manager or page
   * wiring happens in this class, so callers must set those up after bind.
   */
  @NonNull
  public final RecyclerView homeTabList;

  @NonNull
  public final Toolbar homeTitleToolbar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView ageText;

  @NonNull
  public final TextView careText;

  @NonNull
  public final TextView editInfoText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final ShapeTextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeTextView publishText;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView zanText;

  @NonNull
  public final NestedViewPager homePager;

  /**
   * Takes the root first, then the children in the same order that bind looks them up, which is
   * sorted by ID name. Several parameters share a type, such as the seven plain TextView ones, so
   * type checking cannot catch two swapped arguments of the same type.
   */
  private PersonalPageActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull ImageView ivAvatar,
      @NonNull AppCompatImageView ivCover, @NonNull ImageView ivRealName, @NonNull ImageView ivV,
      @NonNull ImageView ivVoice, @NonNull ShapeLinearLayout llAddCare,
      @NonNull ShapeTextView llAlreadyCare, @NonNull LinearLayout llCare,
      @NonNull ShapeLinearLayout llHello, @NonNull ShapeLinearLayout llMessage,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llZan, @NonNull RecyclerView rvHomeTab,
      @NonNull Toolbar tbHomeTitle, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAge,
      @NonNull TextView tvCare, @NonNull TextView tvEditInfo, @NonNull TextView tvFans,
      @NonNull TextView tvHello, @NonNull ShapeTextView tvLocation, @NonNull TextView tvName,
      @NonNull ShapeTextView tvPublish, @NonNull TextView tvSlogan, @NonNull TextView tvZan,
      @NonNull NestedViewPager vpHomePager) {
    this.root = rootView;
    this.homeBar = ctlHomeBar;
    this.avatarImage = ivAvatar;
    this.coverImage = ivCover;
    this.realNameIcon = ivRealName;
    this.vIcon = ivV;
    this.voiceIcon = ivVoice;
    this.addCareLayout = llAddCare;
    this.alreadyCareText = llAlreadyCare;
    this.careLayout = llCare;
    this.helloLayout = llHello;
    this.messageLayout = llMessage;
    this.otherLayout = llOther;
    this.zanLayout = llZan;
    this.homeTabList = rvHomeTab;
    this.homeTitleToolbar = tbHomeTitle;
    this.titleBar = titleBar;
    this.ageText = tvAge;
    this.careText = tvCare;
    this.editInfoText = tvEditInfo;
    this.fansText = tvFans;
    this.helloText = tvHello;
    this.locationText = tvLocation;
    this.nameText = tvName;
    this.publishText = tvPublish;
    this.sloganText = tvSlogan;
    this.zanText = tvZan;
    this.homePager = vpHomePager;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add getRoot
   * to a window or container itself.
   */
  @NonNull
  public static PersonalPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it while
    // bind still receives the CoordinatorLayout root. With attach set to true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.personal_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPageActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor's parameters, and each one updates id
    // first, so at any break id matches the view that was not found.
    missingId: {
      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = rootView.findViewById(R.id.ctl_home_bar);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRealName;
      ImageView ivRealName = rootView.findViewById(R.id.ivRealName);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.ivV;
      ImageView ivV = rootView.findViewById(R.id.ivV);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = rootView.findViewById(R.id.ivVoice);
      if (ivVoice == null) {
        break missingId;
      }

      // If llAddCare and tvZan were both missing, the chain would stop here at the seventh lookup.
      // The twenty lookups after it would never run, and only llAddCare would be reported.
      id = R.id.llAddCare;
      ShapeLinearLayout llAddCare = rootView.findViewById(R.id.llAddCare);
      if (llAddCare == null) {
        break missingId;
      }

      id = R.id.llAlreadyCare;
      ShapeTextView llAlreadyCare = rootView.findViewById(R.id.llAlreadyCare);
      if (llAlreadyCare == null) {
        break missingId;
      }

      id = R.id.llCare;
      LinearLayout llCare = rootView.findViewById(R.id.llCare);
      if (llCare == null) {
        break missingId;
      }

      id = R.id.llHello;
      ShapeLinearLayout llHello = rootView.findViewById(R.id.llHello);
      if (llHello == null) {
        break missingId;
      }

      id = R.id.llMessage;
      ShapeLinearLayout llMessage = rootView.findViewById(R.id.llMessage);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(R.id.llOther);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = rootView.findViewById(R.id.llZan);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = rootView.findViewById(R.id.rv_home_tab);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = rootView.findViewById(R.id.tb_home_title);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = rootView.findViewById(R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCare;
      TextView tvCare = rootView.findViewById(R.id.tvCare);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      TextView tvEditInfo = rootView.findViewById(R.id.tvEditInfo);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(R.id.tvFans);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = rootView.findViewById(R.id.tvHello);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeTextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      ShapeTextView tvPublish = rootView.findViewById(R.id.tvPublish);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = rootView.findViewById(R.id.tvSlogan);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = rootView.findViewById(R.id.tvZan);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = rootView.findViewById(R.id.vp_home_pager);
      if (vpHomePager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all twenty-seven children are found. A
      // wrong root type therefore shows up as a ClassCastException only when every ID is present;
      // a missing ID is reported first.
      return new PersonalPageActivityBinding((CoordinatorLayout) rootView, ctlHomeBar, ivAvatar,
          ivCover, ivRealName, ivV, ivVoice, llAddCare, llAlreadyCare, llCare, llHello, llMessage,
          llOther, llZan, rvHomeTab, tbHomeTitle, titleBar, tvAge, tvCare, tvEditInfo, tvFans,
          tvHello, tvLocation, tvName, tvPublish, tvSlogan, tvZan, vpHomePager);
    }
    // For example, if vp_home_pager is the only absent view, all twenty-six earlier lookups
    // succeed and the exception text ends in id/vp_home_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
