/* Stand-in for the NetEase IM SDK (not served): the public QChatMessage, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import java.util.Map;

public interface QChatMessage extends QChatMessageInternal {
    MsgDirectionEnum getDirect();

    Map<String, Object> getLocalExtension();

    MsgStatusEnum getStatus();

    Boolean isChecked();

    boolean isDeleted();

    boolean isTheSame(QChatMessage message);

    void setChecked(Boolean checked);

    void setDirect(MsgDirectionEnum direct);

    void setLocalExtension(Map<String, Object> localExtension);

    void setStatus(MsgStatusEnum status);
}
