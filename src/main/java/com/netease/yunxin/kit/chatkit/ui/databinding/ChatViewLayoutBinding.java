/*
 * Binds the chat screen layout, exposing its message list, bottom input layout, title bar and
 * header views as typed fields next to the LinearLayout root. Callers either inflate a fresh tree
 * or pass an existing root to bind. Both paths end in bind, which resolves eight child ids one
 * after another and throws on the first that cannot be found, so no field of a returned binding is
 * null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  private ChatViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MessageBottomLayout inputView, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ChatMessageListView messageView, @NonNull BackTitleBar title,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.messageView = messageView;
    this.title = title;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent serves only to produce the root's layout params. Attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, not just direct children, so these
    // views may sit at any depth. id is updated before every lookup, so it names the view being
    // sought when a break happens.
    missingId: {
      id = R.id.inputView;
      MessageBottomLayout inputView = (MessageBottomLayout) rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = (ChatMessageListView) rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = (ShapeTextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The field name and the resource name differ here, and a missing view is reported by its
      // resource name, tv_notification.
      id = R.id.tv_notification;
      TextView tvNotification = (TextView) rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      // Custom types such as MessageBottomLayout and ChatMessageListView are cast directly. The
      // layout must therefore declare these classes, or subclasses of them, under these ids, or a
      // ClassCastException follows.
      return new ChatViewLayoutBinding((LinearLayout) rootView, inputView, ivBack, ivMore,
          messageView, title, tvFollow, tvName, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
