/*
 * Maps one JSON object of a quick-comment summary onto a read-only entry, reading "type" and
 * "count" as ints, "self" as a flag and "topN" as a list of account ids.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.sdk.qchat.model.QChatQuickCommentDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 单条快捷评论信息
 */
public class QuickCommentItem implements QChatQuickCommentDetail {

    private int type;

    private int count;

    private boolean self;

    private List<String> severalAccids;

    public static QChatQuickCommentDetail fromJson(JSONObject object) {
        // The object must not be null. Missing keys fall back to the optX defaults, 0 for the ints
        // and false for self, and a missing or non-array "topN" leaves severalAccids null instead
        // of an empty list.
        QuickCommentItem item = new QuickCommentItem();
        item.type = object.optInt("type");
        item.count = object.optInt("count");
        item.self = object.optBoolean("self");

        JSONArray array = object.optJSONArray("topN");
        if (array != null) {
            final int size = array.length();
            ArrayList<String> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                String accid = array.optString(i);
                if (accid != null) {
                    list.add(accid);
                }
            }

            item.severalAccids = list;
        }

        return item;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public List<String> getSeveralAccids() {
        return severalAccids;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean hasSelf() {
        return self;
    }
}
