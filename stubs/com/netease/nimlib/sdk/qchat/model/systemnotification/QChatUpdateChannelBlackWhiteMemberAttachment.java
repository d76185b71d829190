/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelBlackWhiteMemberAttachment, the attachment of a channel's black or white list of members changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteType;

import java.util.List;

public interface QChatUpdateChannelBlackWhiteMemberAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelId();
    QChatChannelBlackWhiteType getChannelBlackWhiteType();
    QChatChannelBlackWhiteOperateType getChannelBlackWhiteOperateType();
    List<String> getToAccids();
}
