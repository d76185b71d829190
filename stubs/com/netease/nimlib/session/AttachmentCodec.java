/* Stand-in for the NetEase IM SDK (not served): turns a custom message's attachment text into its attachment, through the app's parser. */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public final class AttachmentCodec {

    private static final AttachmentCodec INSTANCE = new AttachmentCodec();

    private AttachmentCodec() {}

    public static AttachmentCodec getInstance() {
        return INSTANCE;
    }

    public MsgAttachment decode(int type, String attach) {
        MsgAttachmentParser parser = NIMClient.getAttachmentParser();
        boolean custom = type == MsgTypeEnum.custom.getValue();
        return custom && parser != null && attach != null ? parser.parse(attach) : null;
    }
}
