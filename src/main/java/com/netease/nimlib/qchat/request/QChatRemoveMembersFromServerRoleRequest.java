/*
 * Builds a packet of serverId, roleId, and the account list serialized as one JSON array string,
 * in that order. The list is taken from the param reference at construction but converted only
 * when buildPacket runs. The logged accids are the exact JSON string that was written.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveMembersFromServerRoleParam;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;


public class QChatRemoveMembersFromServerRoleRequest extends RequestBase {
    private final long serverId;
    private final long roleId;
    /**
     * The list reference from the param is kept as is. Its contents are read only later, when
     * buildPacket serializes them.
     */
    private final List<String> accids;

    public QChatRemoveMembersFromServerRoleRequest(QChatRemoveMembersFromServerRoleParam param) {
        this.serverId = param.getServerId();
        this.roleId = param.getRoleId();
        this.accids = param.getAccids();
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.addLong(serverId);
        packet.addLong(roleId);
        JSONArray jsonArray = new JSONArray();
        // Entries are placed at their original indices, so order is kept. An empty list produces
        // the string "[]", and a null list makes size() throw.
        for (int i = 0; i < accids.size(); i++) {
            String accid = accids.get(i);
            // A JSONException for one entry is caught and printed, and the loop continues with the
            // next index.
            try {
                jsonArray.put(i, accid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // For accids "a" and "b" this gives the string ["a","b"], which is sent as the third
        // field.
        String accidsJson = jsonArray.toString();
        packet.addString(accidsJson);

        LogUtils.logHeader("************ QChatRemoveMembersFromServerRoleRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("serverId = ").append(serverId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("roleId = ").append(roleId).toString());
        LogUtils.log(getServiceId(), getCommandId(), "accids = " + accidsJson);
        LogUtils.logHeader("************ QChatRemoveMembersFromServerRoleRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 74;
    }
}
