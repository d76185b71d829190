/*
 * Stand-in for the NetEase chat kit (not served): makes the fragment a chat page shows.
 */
package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

public abstract class ChatFragmentBuilder<T extends ChatBaseFragment> {

    public abstract T getFragment();
}
