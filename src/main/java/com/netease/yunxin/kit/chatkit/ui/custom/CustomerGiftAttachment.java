/*
 * Gift attachment carrying tips text, an image and an svga value. packData writes the three fields
 * into a JSON object, and parseData reads them back under the same keys.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class CustomerGiftAttachment extends CustomAttachment {

    private String svga;
    private String tips;
    private String img;

    public CustomerGiftAttachment() {
        // Type 1003, the gift row's type in ChatDefaultFactory; the parser builds this class from
        // incoming type 1.
        super(1003);
    }

    /**
     * The parser calls this constructor with values taken from the message's top level.
     */
    public CustomerGiftAttachment(String tips,String img, String svga) {
        this();
        this.tips=tips;
        this.img=img;
        this.svga = svga;
    }



    public String getImg() {
        return img;
    }

    public String getSvga() {
        return svga;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("svga", svga);
            data.put("tips", tips);
            data.put("img", img);

        } catch (Exception e) {
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // Fields are read in this order, so a missing key stops reading there. For example,
            // without tips, svga is updated but tips and img keep their prior values.
            svga = data.getString("svga");
            tips = data.getString("tips");
            img = data.getString("img");
        } catch (Exception e) {
        }
    }

}
