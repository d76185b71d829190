/*
 * Wraps p2p_view_holder_layout, a LinearLayout row, in a typed object exposing the avatar and its
 * frame, the name, message and time labels, the time container, the mute icon and the unread
 * label. inflate inflates without attaching, adds the row to parent only on request, and passes it
 * to bind. bind resolves eight child views in a fixed order and throws on the first missing one.
 * Otherwise it stores the root twice, in the private rootView_ returned by getRoot and in the
 * public rootView field, both holding the same LinearLayout.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class P2pViewHolderLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * receives the same object in bind.
   */
  @NonNull private final LinearLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  @NonNull public final RelativeLayout conversationTimeFl;

  @NonNull public final TextView conversationUnreadTv;

  /**
   * Public alias of the root, set from the same cast view as rootView_, so binding.rootView and
   * getRoot() return one object.
   */
  @NonNull public final LinearLayout rootView;

  private P2pViewHolderLayoutBinding(
      @NonNull LinearLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationMessageTv,
      @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv,
      @NonNull TextView conversationTime,
      @NonNull RelativeLayout conversationTimeFl,
      @NonNull TextView conversationUnreadTv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static P2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the row from
    // parent; when parent is null those root attributes are dropped.
    View root = inflater.inflate(R.layout.p2p_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Lookups run in the same order as the fields; if only conversation_time_fl were absent, seven
    // views would be found first and id would end as R.id.conversation_time_fl for the message
    // below.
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

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = rootView.findViewById(id);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = rootView.findViewById(id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = rootView.findViewById(id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = rootView.findViewById(id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_time_fl;
      RelativeLayout conversationTimeFl = rootView.findViewById(id);
      if (conversationTimeFl == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = rootView.findViewById(id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a LinearLayout, before any
      // binding object is created.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new P2pViewHolderLayoutBinding(
          (LinearLayout) rootView,
          avatarView,
          conversationAvatarFl,
          conversationMessageTv,
          conversationMuteIv,
          conversationNameTv,
          conversationTime,
          conversationTimeFl,
          conversationUnreadTv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
