/*
 * Copies serverId, categoryId and accid out of the param object when constructed. buildPacket then
 * appends them positionally as two longs followed by a string. Because the values are read in the
 * constructor, later changes to the param object have no effect on the packet.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveChannelCategoryMemberRoleParam;


public class QChatRemoveChannelCategoryMemberRoleRequest extends RequestBase {
    private final long serverId;
    private final long categoryId;
    private final String accid;

    /**
     * The param's getters run once, here. The two long values are copied by value and the accid
     * String reference is kept.
     */
    public QChatRemoveChannelCategoryMemberRoleRequest(QChatRemoveChannelCategoryMemberRoleParam param) {
        this.serverId = param.getServerId();
        this.categoryId = param.getCategoryId();
        this.accid = param.getAccid();
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // The untagged fields are read back by position, so this write order of serverId,
        // categoryId, then accid is the layout. Swapping two lines would shift their meaning.
        packet.addLong(serverId);
        packet.addLong(categoryId);
        packet.addString(accid);

        LogUtils.logHeader("************ QChatRemoveChannelCategoryMemberRoleRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("serverId = ").append(serverId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("categoryId = ").append(categoryId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("accid = ").append(accid).toString());
        LogUtils.logHeader("************ QChatRemoveChannelCategoryMemberRoleRequest end ****************");

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Command id 88 is paired with service id 24 in each log line.
        return 88;
    }
}
