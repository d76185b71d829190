/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelCategoryBlackWhiteRoleAttachment, the attachment of a channel category's black or white list of roles changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteType;

public interface QChatUpdateChannelCategoryBlackWhiteRoleAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelCategoryId();
    QChatChannelBlackWhiteType getChannelBlackWhiteType();
    QChatChannelBlackWhiteOperateType getChannelBlackWhiteOperateType();
    Long getChannelBlackWhiteRoleId();
}
