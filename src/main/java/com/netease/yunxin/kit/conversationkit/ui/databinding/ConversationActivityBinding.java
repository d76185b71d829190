/*
 * Wraps the conversation_activity layout, whose root is a LinearLayout, in a typed object that
 * exposes its conversationContainer FrameLayout. Both inflate overloads inflate without attaching,
 * add the root to parent only when asked, and then pass it to bind. bind looks up the required
 * view by id and throws NullPointerException naming the missing id rather than returning a partial
 * binding.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.conversationkit.ui.R;

public final class ConversationActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout conversationContainer;

  private ConversationActivityBinding(
      @NonNull LinearLayout rootView, @NonNull FrameLayout conversationContainer) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params, and attaching is then done by hand, so with attachToParent true a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId:
    {
      id = R.id.conversation_container;
      FrameLayout conversationContainer = rootView.findViewById(id);
      if (conversationContainer == null) {
        break missingId;
      }

      return new ConversationActivityBinding((LinearLayout) rootView, conversationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
