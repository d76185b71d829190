/*
 * Decodes the service 24 command 103 reply into QuickCommentDetailImpl entries. decode reads a
 * count and that many nested packets, then converts them in one pass with
 * QuickCommentDetailImpl::fromPacket. It logs the status and raw packets and then hands the
 * packets to the message cache manager. getQuoteMessageDetails returns the converted list, typed
 * as the implementation class rather than an interface.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.message2.QChatMessageCacheManager;
import com.netease.nimlib.qchat.impl.QuickCommentDetailImpl;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询消息&评论 #CMD = 24:103
 */
@PacketCommand(service = 24, command = "103")
public class GetQuickCommentsPacket extends Response {

    private List<QuickCommentDetailImpl> quoteMessageDetails;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {

        int len = buffer.readInt();
        // The count must be non-negative, because a negative initial capacity makes ArrayList
        // throw before any packet is read.
        List<PacketDecoder> detailsDecoders = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            PacketDecoder packet = PacketUtils.readPacket(buffer);
            detailsDecoders.add(packet);
        }
        // This convert overload takes an extra boolean, passed as true here. The message history
        // replies use the two-argument form instead.
        quoteMessageDetails = CollectionUtils.convert(detailsDecoders, true, QuickCommentDetailImpl::fromPacket);
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetQuoteMessagesResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "messageQuickCommentDetails", detailsDecoders);
            NimLogger.banner("************ QChatGetQuoteMessagesResponse end ****************");
        }
        // Uses postQuickCommentsCome, not postMessagesUpdate as the history responses do; it runs after
        // logging, whatever the result code.
        QChatMessageCacheManager.getInstance().postQuickCommentsCome(detailsDecoders);
        return null;
    }

    public List<QuickCommentDetailImpl> getQuoteMessageDetails() {
        return quoteMessageDetails;
    }
}
