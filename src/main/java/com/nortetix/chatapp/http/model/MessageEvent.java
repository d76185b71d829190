/*
 * Event object with a message fixed when it is made, plus an id and a fastjson JSONObject payload
 * that can be set afterwards.
 */
package com.nortetix.chatapp.http.model;

import com.alibaba.fastjson.JSONObject;

public class MessageEvent {
    public final String message;
    private  String id;
    /**
     * The payload is kept by reference, not copied.
     */
    private JSONObject data;

    /**
     * Private, so create() is the only way to get an instance.
     */
    private MessageEvent(String message) {
        this.message = message;
    }

    public static MessageEvent create(String message) {
        return new MessageEvent(message);
    }
    public JSONObject getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }
}
