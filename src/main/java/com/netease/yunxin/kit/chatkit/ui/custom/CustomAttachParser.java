/*
 * Turns the JSON string of an incoming custom message into an attachment chosen by its integer
 * type, and builds the outgoing envelope of type plus optional data. Types 1001, 1, and 2 or 10
 * give sticker, gift and accost attachments, and any other type yields null.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.yunxin.kit.alog.ALog;

import org.json.JSONObject;

/**
 * 自定义消息解析器，用于解析自定义消息的附件，解析为{@link CustomAttachment}
 */

public class CustomAttachParser implements MsgAttachmentParser {

  private static final String KEY_TYPE = "type";
  private static final String KEY_DATA = "data";

  public static String packData(int type, JSONObject data) {
    JSONObject object = new JSONObject();
    try {
      object.put(KEY_TYPE, type);
      // With null data the envelope holds only the type, such as {"type":2}.
      if (data != null) {
        object.put(KEY_DATA, data);
      }
    } catch (Exception e) {
    }
    return object.toString();
  }

  @Override
  public MsgAttachment parse(String json) {
    CustomAttachment attachment = null;
    try {
      ALog.i("httppppppppp", "parse: "+json);
      JSONObject object = new JSONObject(json);
      int type = object.getInt(KEY_TYPE);
      ALog.i("httppppppppppppppp1", "parse: "+type);
      if (type == 1001) {
        attachment = new StickerAttachment();
      } else if (type == 1) {
        // These values are read from the envelope's top level, and a missing key throws before
        // assignment, so null is returned.
        attachment = new CustomerGiftAttachment(object.getString("tips"), object.getString("img")
                , object.getString("svga"));
      } else if (type == 2||type==10) {
        attachment = new AccostAttachment(object.getString("tips"));
      }
      if (attachment != null) {
        // A missing data object throws here after construction, so the attachment is still
        // returned.
        attachment.fromJson(object.getJSONObject(KEY_DATA));
      }
    } catch (Exception e) {
    }
    return attachment;
  }


}
