/* Stand-in for the NetEase IM SDK (not served): a message's extension maps to and from JSON, and its type number to its kind. */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocalExtensionCodec {

    private LocalExtensionCodec() {}

    public static Map<String, Object> toMap(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Map<String, Object> map) {
        return map == null ? null : new JSONObject(map).toString();
    }

    public static Map<String, Object> decode(String json) {
        return toMap(json);
    }

    public static String encode(Map<String, Object> map) {
        return toJson(map);
    }

    public static MsgTypeEnum toMsgType(int value) {
        for (MsgTypeEnum type : MsgTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
