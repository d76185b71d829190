/*
 * Base RecyclerView holder for chat message rows that can keep the generated binding so its views
 * can be reached later.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;

public class BaseMessageViewHolder extends RecyclerView.ViewHolder {
  public ChatBaseMessageViewHolderBinding viewBinding;

  /**
   * Leaves viewBinding null, so callers that read it need the binding constructor.
   */
  public BaseMessageViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public BaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewHolderBinding) {
    super(viewHolderBinding.getRoot());
    this.viewBinding = viewHolderBinding;
  }
}
