/*
 * Supplies the shared ChatFragmentBuilder flow with a ChatTeamFragment, creating a new one on each
 * getFragment call.
 */
package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatTeamFragment;

public class TeamChatFragmentBuilder extends ChatFragmentBuilder<ChatTeamFragment> {

  @Override
  public ChatTeamFragment getFragment() {
    return new ChatTeamFragment();
  }
}
