/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelCategoryBlackWhiteMemberAttachment, the attachment of a channel category's black or white list of members changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteType;

import java.util.List;

public interface QChatUpdateChannelCategoryBlackWhiteMemberAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelCategoryId();
    QChatChannelBlackWhiteType getChannelBlackWhiteType();
    QChatChannelBlackWhiteOperateType getChannelBlackWhiteOperateType();
    List<String> getChannelBlackWhiteToAccids();
}
