/*
 * Builds a reject-server-apply packet by appending serverId, accid and postscript one after
 * another. The fields have no tags, so only their order tells them apart. After writing them,
 * buildPacket logs each value on its own line between begin and end banners.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;


public class QChatRejectServerApplyRequest extends RequestBase {
    private final long serverId;
    private final String accid;
    /**
     * Unlike the other two fields this one is not final, and it may be null.
     */
    private String postscript;

    public QChatRejectServerApplyRequest(long serverId, String accid, String postscript) {
        this.serverId = serverId;
        this.accid = accid;
        this.postscript = postscript;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.addLong(serverId);
        packet.addString(accid);
        // A null postscript is written as an empty string, so a third string field is always
        // present. Only postscript gets this substitution; accid is written as given.
        if (postscript == null) {
            packet.addString("");
        } else {
            packet.addString(postscript);
        }

        LogUtils.logHeader("************ QChatRejectServerApplyRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("serverId = ").append(serverId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("accid = ").append(accid).toString());
        // StringBuilder appends a null String as the text "null". A null postscript therefore logs
        // as "postscript = null" while the packet carries "".
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("postscript = ").append(postscript).toString());
        LogUtils.logHeader("************ QChatRejectServerApplyRequest end ****************");

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 41;
    }
}
