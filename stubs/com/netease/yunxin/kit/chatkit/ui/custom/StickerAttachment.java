/*
 * Stand-in for the NetEase chat kit (not served): a sticker message (type 1001), carrying the
 * address of the sticker's picture.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class StickerAttachment extends CustomAttachment {

    private String url;

    public StickerAttachment() {
        super(1001);
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("url", url);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        url = data.optString("url");
    }
}
