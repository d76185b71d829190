/*
 * Stand-in for the NetEase conversation kit (not served): one row of the conversation list.
 */
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;

public class ConversationBean extends BaseBean {

    public final ConversationInfo infoData;
    public final int viewType;

    public ConversationBean(ConversationInfo infoData, int viewType) {
        this.infoData = infoData;
        this.viewType = viewType;
    }
}
