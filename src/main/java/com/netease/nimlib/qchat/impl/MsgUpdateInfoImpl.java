/*
 * Holds who edited a QChat message and the push and routing options sent with that edit. It is
 * built either from a binary packet by fromPacket or from a JSON string by parseJson. Both parsers
 * use the same numeric keys: 1 to 7 for the operator account, client type, message, extension,
 * push content, push payload and env, and 100 for the route flag. fromPacket reads every tag
 * except 100 unconditionally, while parseJson sets a field only when its key is present and
 * otherwise leaves it null or 0. The object stays mutable through its setters after parsing.
 */
package com.netease.nimlib.qchat.impl;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;

import org.json.JSONObject;

/**
 * 单条消息 operator 修改扩展信息
 */
public class MsgUpdateInfoImpl implements QChatMsgUpdateInfo {

    private String operatorAccount;

    private int operatorClientType;

    private String msg;

    private String ext;

    private String pushContent;

    private String pushPayload;

    /**
     * Boxed and left null when key 100 is missing, so absence differs from false; any nonzero
     * value becomes true, e.g. 2 gives true.
     */
    private Boolean routeEnable;

    private String env;

    public static MsgUpdateInfoImpl fromPacket(PacketDecoder decoder) {
        // A null decoder gives null; otherwise a new object is always returned, with routeEnable
        // set only when tag 100 is present.
        if (decoder == null) {
            return null;
        } else {
            MsgUpdateInfoImpl operatorInfo = new MsgUpdateInfoImpl();
            operatorInfo.setOperatorAccount(decoder.getString(1));
            operatorInfo.setOperatorClientType(decoder.getInt(2));
            operatorInfo.setMsg(decoder.getString(3));
            operatorInfo.setExt(decoder.getString(4));
            operatorInfo.setPushContent(decoder.getString(5));
            operatorInfo.setPushPayload(decoder.getString(6));

            if (decoder.has(100)) {
                operatorInfo.setRouteEnable(decoder.getInt(100) != 0);
            }

            operatorInfo.setEnv(decoder.getString(7));
            return operatorInfo;
        }
    }

    public static MsgUpdateInfoImpl parseJson(String json) {
        // Null or empty input returns null, and malformed JSON is swallowed by the catch and also
        // yields null.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                JSONObject object = new JSONObject(json);
                MsgUpdateInfoImpl info = new MsgUpdateInfoImpl();
                if (object.has("1")) {
                    info.setOperatorAccount(object.optString("1"));
                }
                if (object.has("2")) {
                    info.setOperatorClientType(object.optInt("2"));
                }
                if (object.has("3")) {
                    info.setMsg(object.optString("3"));
                }
                if (object.has("4")) {
                    info.setExt(object.optString("4"));
                }
                if (object.has("5")) {
                    info.setPushContent(object.optString("5"));
                }
                if (object.has("6")) {
                    info.setPushPayload(object.optString("6"));
                }
                if (object.has("100")) {
                    // The key is read as an int and any nonzero value maps to true, matching
                    // fromPacket.
                    info.setRouteEnable(object.optInt("100") != 0);
                }
                if (object.has("7")) {
                    info.setEnv(object.optString("7"));
                }

                return info;
            } catch (Throwable ignore) {
                /* Do Nothing */
            }
        }

        return null;
    }

    public void setRouteEnable(Boolean routeEnable) {
        this.routeEnable = routeEnable;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getOperatorAccount() {
        return operatorAccount;
    }

    @Override
    public int getOperatorClientType() {
        return operatorClientType;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public String getPushPayload() {
        return pushPayload;
    }

    @Override
    public Boolean getRouteEnable() {
        return routeEnable;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    @Override
    public void setOperatorClientType(int operatorClientType) {
        this.operatorClientType = operatorClientType;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public void setPushPayload(String pushPayload) {
        this.pushPayload = pushPayload;
    }
}
