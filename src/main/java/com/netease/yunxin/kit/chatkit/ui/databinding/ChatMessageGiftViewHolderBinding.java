/*
 * Binds the chat_message_gift_view_holder layout: a LinearLayoutCompat root, also used as
 * container, with two ImageViews and two TextViews. bind casts the root, then looks up ivLeft,
 * ivRight, tvFrom and tvName strictly in that order. It records each id before the lookup, so the
 * first absent view is the one reported. inflate only loads the layout detached and optionally
 * attaches it, so all checking happens in bind.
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

public final class ChatMessageGiftViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root itself, so it equals getRoot(); the layout needs no separate view with a
   * container id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  private ChatMessageGiftViewHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvFrom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_gift_view_holder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the view is added after the parent's existing children, using
      // the layout parameters built from parent during inflation. A null parent in that case
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageGiftViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      // Example: if tvFrom and tvName are both missing, the block is left at tvFrom, and tvName is
      // never looked up.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ChatMessageGiftViewHolderBinding((LinearLayoutCompat) rootView, container, ivLeft,
          ivRight, tvFrom, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
