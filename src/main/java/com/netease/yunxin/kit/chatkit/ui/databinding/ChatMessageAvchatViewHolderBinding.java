/*
 * Binds the chat_message_avchat_view_holder layout, whose LinearLayoutCompat root doubles as
 * container and holds two ImageViews and a status TextView. inflate loads the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind casts the root and then
 * resolves ivLeft, ivRight and tvStatus in that order. Any failed lookup stops the sequence and
 * produces a NullPointerException carrying that view's resource name.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageAvchatViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same instance that getRoot returns; bind assigns it from the cast root rather than from a
   * findViewById lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvStatus;

  private ChatMessageAvchatViewHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageAvchatViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageAvchatViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_avchat_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageAvchatViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is recorded, so a root of the wrong type throws
      // ClassCastException here and never reaches the missing-view message.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // Example: with ivLeft and ivRight present but tvStatus absent, id holds R.id.tvStatus when
      // the block is left, so the message names tvStatus.
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ChatMessageAvchatViewHolderBinding((LinearLayoutCompat) rootView, container, ivLeft,
          ivRight, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
