/*
 * Stand-in for the NetEase IM SDK (not served): a call's record in the chat: voice (1) or video
 * (2), how it ended (1 answered, 2 cancelled, 3 rejected, 4 not answered, 5 busy) and how long
 * each side was in it, in seconds.
 */
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.Gson;

import java.util.List;

public class NetCallAttachment implements MsgAttachment {

    public static class Duration {

        private String accid;
        private int duration;

        public String getAccid() {
            return accid;
        }

        public int getDuration() {
            return duration;
        }
    }

    private int type;
    private int status;
    private List<Duration> durations;

    public static NetCallAttachment parse(String json) {
        return new Gson().fromJson(json, NetCallAttachment.class);
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
