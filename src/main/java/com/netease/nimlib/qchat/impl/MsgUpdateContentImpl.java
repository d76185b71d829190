/*
 * Parses a JSON string of edited message content into a QChatMsgUpdateContent. Key "10" fills the
 * text, "12" the remote extension, which is kept as a raw string, and "16" the server status. Only
 * fromJson can set serverStatus; the two setters cover content and extension.
 */
package com.netease.nimlib.qchat.impl;

import android.text.TextUtils;

import com.netease.nimlib.session.LocalExtensionCodec;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateContent;

import java.util.Map;

import org.json.JSONObject;

/**
 * 消息编辑信息扩展实现
 */
public class MsgUpdateContentImpl implements QChatMsgUpdateContent {

    private String content;

    private String remoteExtension;

    /**
     * Boxed, so a JSON object without key "16" leaves it null and callers can tell an absent
     * status from 0.
     */
    private Integer serverStatus;

    public static MsgUpdateContentImpl fromJson(String json) {
        // Null or empty input returns null without parsing, and malformed JSON is caught below and
        // also gives null, so callers must handle null in both cases.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                JSONObject object = new JSONObject(json);
                MsgUpdateContentImpl content = new MsgUpdateContentImpl();
                if (object.has("10")) {
                    content.setContent(object.optString("10"));
                }
                if (object.has("12")) {
                    content.setRemoteExtension(object.optString("12"));
                }
                // 这几个是 qchat 的扩展数据
                if (object.has("16")) {
                    content.serverStatus = object.optInt("16");
                }

                return content;
            } catch (Throwable ignore) {
                /* Do Nothing */
            }
        }

        return null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemoteExtension(String remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        // The extension is held as the raw JSON string and is turned into a map by
        // LocalExtensionCodec.toMap on each call.
        return LocalExtensionCodec.toMap(remoteExtension);
    }

    @Override
    public Integer getServerStatus() {
        return serverStatus;
    }
}
