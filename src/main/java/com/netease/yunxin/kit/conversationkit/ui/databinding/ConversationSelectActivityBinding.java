/*
 * Wraps conversation_select_activity, rooted in a LinearLayout, in a typed object holding its back
 * title bar, the ConversationView used for selection and a subtitle label. The inflate overloads
 * inflate unattached, optionally add the root to parent, and then call bind. bind resolves the
 * three views in order and throws NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

public final class ConversationSelectActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final BackTitleBar conversationSelectorTitleBar;

  @NonNull public final ConversationView conversationSelectorView;

  @NonNull public final TextView conversationSubtitleTv;

  private ConversationSelectActivityBinding(
      @NonNull LinearLayout rootView,
      @NonNull BackTitleBar conversationSelectorTitleBar,
      @NonNull ConversationView conversationSelectorView,
      @NonNull TextView conversationSubtitleTv) {
    this.rootView = rootView;
    this.conversationSelectorTitleBar = conversationSelectorTitleBar;
    this.conversationSelectorView = conversationSelectorView;
    this.conversationSubtitleTv = conversationSubtitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_select_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, since the
      // one-argument overload passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationSelectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // With all three ids present the block returns; a missing conversation_subtitle_tv, for
    // instance, leaves id at that value after the title bar and selector view were already found,
    // and the error is thrown below.
    missingId:
    {
      id = R.id.conversation_selector_title_bar;
      BackTitleBar conversationSelectorTitleBar = rootView.findViewById(id);
      if (conversationSelectorTitleBar == null) {
        break missingId;
      }

      id = R.id.conversation_selector_view;
      ConversationView conversationSelectorView = rootView.findViewById(id);
      if (conversationSelectorView == null) {
        break missingId;
      }

      id = R.id.conversation_subtitle_tv;
      TextView conversationSubtitleTv = rootView.findViewById(id);
      if (conversationSubtitleTv == null) {
        break missingId;
      }

      return new ConversationSelectActivityBinding(
          (LinearLayout) rootView,
          conversationSelectorTitleBar,
          conversationSelectorView,
          conversationSubtitleTv);
    }
    // The name comes back in package:type/entry form, so the message identifies the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
