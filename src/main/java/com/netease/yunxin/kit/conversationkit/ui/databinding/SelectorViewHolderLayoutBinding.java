/*
 * Wraps selector_view_holder_layout, a LinearLayout row, in a typed object with the avatar and its
 * frame, the name label, an AppCompatRadioButton for the selection state and the unread label.
 * inflate inflates the row unattached, optionally adds it to parent, and calls bind. bind resolves
 * the five views in order and throws NullPointerException naming the first missing id. On success
 * the same root object is stored both in the private rootView_ returned by getRoot and in the
 * public rootView field.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationNameTv;

  /**
   * Typed as AppCompatRadioButton, so the layout must declare that class or a subclass at this id,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull public final AppCompatRadioButton conversationSelectorCb;

  @NonNull public final TextView conversationUnreadTv;

  @NonNull public final LinearLayout rootView;

  private SelectorViewHolderLayoutBinding(
      @NonNull LinearLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationNameTv,
      @NonNull AppCompatRadioButton conversationSelectorCb,
      @NonNull TextView conversationUnreadTv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selector_view_holder_layout, parent, false);
    // Runs only when attachToParent is true, so the one-argument inflate, which passes a null
    // parent with false, never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // For example, a row lacking conversation_selector_cb gets past avatar_view,
    // conversation_avatar_fl and conversation_name_tv, then breaks out with id equal to
    // R.id.conversation_selector_cb.
    missingId:
    {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = rootView.findViewById(id);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = rootView.findViewById(id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_selector_cb;
      AppCompatRadioButton conversationSelectorCb = rootView.findViewById(id);
      if (conversationSelectorCb == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = rootView.findViewById(id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // rootLayout and the constructor's first argument are the same cast of rootView, so
      // rootView_ and rootView end up referring to one view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new SelectorViewHolderLayoutBinding(
          (LinearLayout) rootView,
          avatarView,
          conversationAvatarFl,
          conversationNameTv,
          conversationSelectorCb,
          conversationUnreadTv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
