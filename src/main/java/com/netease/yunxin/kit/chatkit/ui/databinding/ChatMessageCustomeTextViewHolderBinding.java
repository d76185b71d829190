/*
 * Binds the chat_message_custome_text_view_holder layout, exposing its FrameLayout root and a
 * single ShapeTextView. inflate loads the layout without attaching it, optionally adds it to the
 * given parent, and delegates to bind. bind requires the messageText view to be present under the
 * root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; each one holds
 * references to views of a single inflated tree.
 */
public final class ChatMessageCustomeTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView messageText;

  private ChatMessageCustomeTextViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageCustomeTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCustomeTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_custome_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCustomeTextViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.messageText;
      // Because the local is declared as ShapeTextView, the view found under this id must be a
      // ShapeTextView; a view of another class under the same id throws ClassCastException at this
      // assignment.
      ShapeTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new ChatMessageCustomeTextViewHolderBinding((FrameLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
