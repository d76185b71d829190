/*
 * Supplies the shared ChatFragmentBuilder flow with a ChatP2PFragment, creating a new one on each
 * getFragment call.
 */
package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment;

public class P2PChatFragmentBuilder extends ChatFragmentBuilder<ChatP2PFragment> {

  @Override
  public ChatP2PFragment getFragment() {
    return new ChatP2PFragment();
  }
}
