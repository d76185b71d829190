/*
 * Wraps team_view_holder_layout, whose root is a FrameLayout, in a typed object exposing the
 * avatar and its frame, the name, message and time labels, the time container, the mute icon and
 * the unread label. The inflate overloads inflate the row without attaching, add it to parent only
 * when asked, and delegate to bind. bind looks up eight child views in a fixed order and throws
 * NullPointerException with the resource name of the first absent one. On success it stores the
 * root both in the private rootView_ that getRoot returns and in the public rootView field.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class TeamViewHolderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same FrameLayout as the public rootView field.
   */
  @NonNull private final FrameLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  /**
   * A FrameLayout here, so the layout's conversation_time_fl must be a FrameLayout or a subclass,
   * or bind throws ClassCastException at the lookup.
   */
  @NonNull public final FrameLayout conversationTimeFl;

  @NonNull public final TextView conversationUnreadTv;

  @NonNull public final FrameLayout rootView;

  private TeamViewHolderLayoutBinding(
      @NonNull FrameLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationMessageTv,
      @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv,
      @NonNull TextView conversationTime,
      @NonNull FrameLayout conversationTimeFl,
      @NonNull TextView conversationUnreadTv,
      @NonNull FrameLayout rootView) {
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
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // with a null parent the root's layout attributes are not applied.
    View root = inflater.inflate(R.layout.team_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Reaching the end of the block means all eight ids matched; if conversation_mute_iv were
    // missing, the first three lookups would succeed and id would stay at
    // R.id.conversation_mute_iv for the error message.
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
      FrameLayout conversationTimeFl = rootView.findViewById(id);
      if (conversationTimeFl == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = rootView.findViewById(id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // This variable and the cast passed as the first constructor argument are the same object,
      // so a non-FrameLayout root fails here with ClassCastException before construction.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new TeamViewHolderLayoutBinding(
          (FrameLayout) rootView,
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
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
