/*
 * Binds the crash_activity layout, whose root is a DrawerLayout, to typed fields for its icons,
 * bars and text views. inflate creates the view tree and hands it to bind, which looks up eight
 * child IDs in order and stops at the first missing one. It then throws an exception that carries
 * that ID's resource name. The drawer itself is not looked up; the root view is reused for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  /**
   * This is the same object as root, because bind casts the root view rather than searching for a
   * child drawer.
   */
  @NonNull
  public final DrawerLayout crashDrawer;

  @NonNull
  public final AppCompatImageView crashInfoIcon;

  @NonNull
  public final AppCompatImageView crashRestartIcon;

  @NonNull
  public final AppCompatImageView crashShareIcon;

  @NonNull
  public final LinearLayout crashBar;

  @NonNull
  public final LinearLayout crashInfoLayout;

  @NonNull
  public final AppCompatTextView crashInfoText;

  @NonNull
  public final AppCompatTextView crashMessageText;

  @NonNull
  public final AppCompatTextView crashTitleText;

  private CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlCrashDrawer,
      @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
      @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
      @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
      @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
    this.root = rootView;
    this.crashDrawer = dlCrashDrawer;
    this.crashInfoIcon = ivCrashInfo;
    this.crashRestartIcon = ivCrashRestart;
    this.crashShareIcon = ivCrashShare;
    this.crashBar = llCrashBar;
    this.crashInfoLayout = llCrashInfo;
    this.crashInfoText = tvCrashInfo;
    this.crashMessageText = tvCrashMessage;
    this.crashTitleText = tvCrashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added to parent after inflation, so parent must be
   * non-null in that case. With the single-argument overload no parent is involved, so the root's
   * layout params are not resolved against any container.
   */
  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is taken from rootView before any lookups run, so a root that is not a DrawerLayout
      // throws ClassCastException before any missing-ID check.
      DrawerLayout dlCrashDrawer = (DrawerLayout) rootView;

      // If iv_crash_info and iv_crash_share were both absent, the chain would break here at
      // iv_crash_info. Only that first ID would appear in the message, and the later lookups would
      // never run.
      id = R.id.iv_crash_info;
      AppCompatImageView ivCrashInfo = rootView.findViewById(R.id.iv_crash_info);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = rootView.findViewById(R.id.iv_crash_restart);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = rootView.findViewById(R.id.iv_crash_share);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = rootView.findViewById(R.id.ll_crash_bar);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = rootView.findViewById(R.id.ll_crash_info);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = rootView.findViewById(R.id.tv_crash_info);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = rootView.findViewById(R.id.tv_crash_message);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = rootView.findViewById(R.id.tv_crash_title);
      if (tvCrashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, dlCrashDrawer, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // Execution reaches this point only through a break, so id holds the ID whose lookup returned
    // null. getResourceName turns it into the full package:id/name form; for example, the message
    // ends in id/tv_crash_title when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
