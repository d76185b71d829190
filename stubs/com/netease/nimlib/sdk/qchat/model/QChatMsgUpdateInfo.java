/* Stand-in for the NetEase IM SDK (not served): the public QChatMsgUpdateInfo, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatMsgUpdateInfo {
    String getEnv();

    String getExt();

    String getMsg();

    String getOperatorAccount();

    int getOperatorClientType();

    String getPushContent();

    String getPushPayload();

    Boolean getRouteEnable();

    void setExt(String ext);

    void setMsg(String msg);

    void setOperatorAccount(String operatorAccount);

    void setOperatorClientType(int operatorClientType);

    void setPushContent(String pushContent);

    void setPushPayload(String pushPayload);
}
