/*
 * Wraps the conversation_fragment layout, rooted in a ConstraintLayout, in a typed object exposing
 * four child views: a divider line, a network error label, a title bar and the ConversationView.
 * inflate always inflates without attaching, adds the root to parent only on request, and
 * delegates to bind. bind looks the views up in a fixed order and either returns a full binding or
 * throws, so every public field is non-null once construction succeeds.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View conversationLine;

  @NonNull public final TextView conversationNetworkErrorTv;

  @NonNull public final TitleBarView conversationTitleBar;

  @NonNull public final ConversationView conversationView;

  private ConversationFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View conversationLine,
      @NonNull TextView conversationNetworkErrorTv,
      @NonNull TitleBarView conversationTitleBar,
      @NonNull ConversationView conversationView) {
    this.rootView = rootView;
    this.conversationLine = conversationLine;
    this.conversationNetworkErrorTv = conversationNetworkErrorTv;
    this.conversationTitleBar = conversationTitleBar;
    this.conversationView = conversationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; without
    // a parent the root's own layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Views are checked in declaration order, so only the first missing one is reported; for
    // example, if conversation_line exists but conversation_network_error_tv does not, id is left
    // at R.id.conversation_network_error_tv and the message names that resource.
    missingId:
    {
      id = R.id.conversation_line;
      View conversationLine = rootView.findViewById(id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_network_error_tv;
      TextView conversationNetworkErrorTv = rootView.findViewById(id);
      if (conversationNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.conversation_title_bar;
      TitleBarView conversationTitleBar = rootView.findViewById(id);
      if (conversationTitleBar == null) {
        break missingId;
      }

      id = R.id.conversation_view;
      ConversationView conversationView = rootView.findViewById(id);
      if (conversationView == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout, so binding any other view
      // throws ClassCastException even when all children are found.
      return new ConversationFragmentBinding(
          (ConstraintLayout) rootView,
          conversationLine,
          conversationNetworkErrorTv,
          conversationTitleBar,
          conversationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
