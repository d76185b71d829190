/* Stand-in for the NetEase IM SDK (not served): reads an extension map from its JSON text. */
package com.netease.nimlib.session;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocalExtensionCodec {

    private LocalExtensionCodec() {}

    /** Null for empty or unreadable text; nested objects stay as their JSON values. */
    public static Map<String, Object> decodeExtension(String json) {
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
        } catch (JSONException e) {
            return null;
        }
    }
}
