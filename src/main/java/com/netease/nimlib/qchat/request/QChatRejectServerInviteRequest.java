/*
 * Builds a reject-server-invite packet by appending serverId, accid and postscript in that order.
 * Position is the only thing that tells the untagged fields apart. After writing them, buildPacket
 * logs each value separately between banners.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;


public class QChatRejectServerInviteRequest extends RequestBase {
    private final long serverId;
    private final String accid;
    /**
     * This field is not final, and null is accepted here.
     */
    private String postscript;

    public QChatRejectServerInviteRequest(long serverId, String accid, String postscript) {
        this.serverId = serverId;
        this.accid = accid;
        this.postscript = postscript;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.addLong(serverId);
        packet.addString(accid);
        // A null postscript is replaced by "" so a third string is always written. accid gets no
        // such replacement.
        if (postscript == null) {
            packet.addString("");
        } else {
            packet.addString(postscript);
        }

        LogUtils.logHeader("************ QChatRejectServerInviteRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("serverId = ").append(serverId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("accid = ").append(accid).toString());
        // With a null postscript this line logs "postscript = null", because StringBuilder turns
        // null into that text. The packet itself holds an empty string.
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("postscript = ").append(postscript).toString());
        LogUtils.logHeader("************ QChatRejectServerInviteRequest end ****************");

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 38;
    }
}
