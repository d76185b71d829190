/*
 * Stand-in for the NetEase chat kit's chat page view model: the gift dialog only checks whether
 * the chat page handed one in.
 */
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.ViewModel;

public class ChatBaseViewModel extends ViewModel {
}
