/*
 * Custom attachment of type 1005 that carries a single tips text, written to and read from a JSON
 * object under the key tips.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class AccostAttachment extends CustomAttachment {

    private String tips;




    public AccostAttachment() {
        super(1005);
    }

    public AccostAttachment(String tips) {
        this();
        this.tips = tips;
    }




    public String getTips() {
        return tips;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("tips", tips);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // A missing tips key throws and is swallowed, so the earlier value stays in place.
            tips = data.getString("tips");

        } catch (Exception e) {
        }
    }

}
