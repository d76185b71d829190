/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelBlackWhiteRoleAttachment, the attachment of a channel's black or white list of roles changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteType;

public interface QChatUpdateChannelBlackWhiteRoleAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelId();
    QChatChannelBlackWhiteType getChannelBlackWhiteType();
    QChatChannelBlackWhiteOperateType getChannelBlackWhiteOperateType();
    Long getChannelBlackWhiteRoleId();
}
