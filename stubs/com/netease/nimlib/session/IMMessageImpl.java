/* Stand-in for the NetEase IM SDK (not served): an IM message filled in field by field. */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class IMMessageImpl extends IMMessage {

    private SessionTypeEnum sessionType;
    private MsgDirectionEnum direct;
    private int fromClientType;
    private long msgIdServer;
    private Map<String, Object> remoteExtension;
    private MsgStatusEnum status;
    private Boolean checked;
    private String pushContent;
    private CustomMessageConfig config;
    private String env;
    private String callbackExtension;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** A type value this IM does not know leaves the type null. */
    public void setMsgType(int value) {
        msgType = null;
        for (MsgTypeEnum type : MsgTypeEnum.values()) {
            if (type.getValue() == value) {
                msgType = type;
            }
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMsgIdServer(long msgIdServer) {
        this.msgIdServer = msgIdServer;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }
}
