/* Stand-in for the NetEase IM SDK (not served): what to send to a QChat channel. */
package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamOption;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds a send request's ids, message type and body. Only the body can be set here; attach,
 * extension, push fields, mentions, server status, anti-spam option and env always return fixed
 * values, unlike the SDK's class, which lets a caller set them.
 */
public class QChatSendMessageParam {

    private final String uuid = UUID.randomUUID().toString();
    private final long serverId;
    private final long channelId;
    private final MsgTypeEnum type;
    private String body;

    public QChatSendMessageParam(long serverId, long channelId, MsgTypeEnum type) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.type = type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUuid() {
        return uuid;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public MsgTypeEnum getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public String getAttach() {
        return null;
    }

    public Map<String, Object> getExtension() {
        return null;
    }

    public String getPushContent() {
        return null;
    }

    public Map<String, Object> getPushPayload() {
        return null;
    }

    public List<String> getMentionedAccidList() {
        return null;
    }

    public boolean isMentionedAll() {
        return false;
    }

    public boolean isHistoryEnable() {
        return true;
    }

    public boolean isPushEnable() {
        return false;
    }

    public boolean isNeedBadge() {
        return true;
    }

    public boolean isNeedPushNick() {
        return true;
    }

    public boolean isRouteEnable() {
        return true;
    }

    public Integer getServerStatus() {
        return null;
    }

    public QChatMessageAntiSpamOption getAntiSpamOption() {
        return null;
    }

    public String getEnv() {
        return null;
    }
}
