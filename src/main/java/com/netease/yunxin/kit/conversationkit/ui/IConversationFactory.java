/*
 * Declares the three hooks a conversation list item needs: turning a ConversationInfo into a
 * ConversationBean, choosing an int view type for a bean, and creating a view holder for that
 * type.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/** 为会话列表提供ViewHolder 与数据的工厂类 */
public interface IConversationFactory {

  /***
   * 获取创建ViewHolder的类型
   * @return 与getViewType区分开
   */
  int getItemViewType(ConversationBean conversationSealed);

  BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType);

  ConversationBean CreateBean(ConversationInfo info);
}
