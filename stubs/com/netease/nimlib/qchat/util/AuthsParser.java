/*
 * Stand-in for the NetEase IM SDK (not served): turns a QChat message into the property block its
 * send request carries, and a role's permissions text (a JSON object, resource value to option
 * value) into its map.
 */
package com.netease.nimlib.qchat.util;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AuthsParser {

    private AuthsParser() {}

    /** The tags are the ones QChatMessageImpl.fromPacket reads. */
    public static PacketDecoder encodeMessage(QChatMessageImpl message) {
        PacketDecoder property = new PacketDecoder();
        property.put(1, message.getQChatServerId());
        property.put(2, message.getQChatChannelId());
        property.put(9, message.getMsgType().getValue());
        if (message.getContent() != null) {
            property.put(10, message.getContent());
        }
        if (message.getAttachStr() != null) {
            property.put(11, message.getAttachStr());
        }
        property.put(13, message.getUuid());
        property.put(16, message.getServerStatus());
        property.put(100, message.isHistoryEnable() ? 1 : 0);
        return property;
    }

    /** Resources or options the stand-in does not know are left out; empty text gives an empty map. */
    public static Map<QChatRoleResource, QChatRoleOption> parse(String auths) {
        Map<QChatRoleResource, QChatRoleOption> map = new HashMap<>();
        if (auths == null || auths.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(auths);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                QChatRoleResource resource = QChatRoleResource.typeOfValue(Integer.parseInt(key));
                QChatRoleOption option = QChatRoleOption.typeOfValue(object.getInt(key));
                if (resource != null && option != null) {
                    map.put(resource, option);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            map.clear();
        }
        return map;
    }
}
