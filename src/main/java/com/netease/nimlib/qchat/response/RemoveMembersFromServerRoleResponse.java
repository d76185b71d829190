/*
 * Decodes the reply to removing several members from a server role. unpack reads one property
 * block, logs it when a header exists, then parses field 1 and field 2 as JSON string arrays into
 * the member account list and the role id list. Both lists are rebuilt on each call, so after a
 * normal return neither getter yields null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import android.text.TextUtils;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 批量移除某个服务器身份组的多个成员的服务器身份组信息
 */
@ResponseId(service = 24, command = "74")
public class RemoveMembersFromServerRoleResponse extends Packet {

    /**
     * Role ids taken from field 2 of the property block; empty when that field is empty or
     * missing.
     */
    private List<String> roleIds;
    /**
     * Member accounts taken from field 1 of the property block; empty when that field is empty or
     * missing.
     */
    private List<String> memberAccounts;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(buffer);
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRemoveMembersFromServerRoleResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(info.getServiceId(), info.getCommandId(), "property", decoder);
            NimLog.logLine("************ QChatRemoveMembersFromServerRoleResponse end ****************");
        }
        // Each field is JSON array text; for example the text ["a","b"] becomes a list holding a
        // then b, in array order.
        String accidsJson = decoder.getString(1);
        String roleIdsJson = decoder.getString(2);
        memberAccounts = new ArrayList<>();
        // Empty or missing text skips parsing and leaves the list empty; text that is not a valid
        // JSON array makes the JSONArray constructor throw, and that exception leaves unpack.
        if (!TextUtils.isEmpty(accidsJson)) {
            JSONArray jsonArray = new JSONArray(accidsJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                memberAccounts.add(jsonArray.getString(i));
            }
        }
        // Built after the account list, so a JSON failure on the accounts stops unpack before this
        // field is replaced.
        roleIds = new ArrayList<>();
        if (!TextUtils.isEmpty(roleIdsJson)) {
            JSONArray jsonArray = new JSONArray(roleIdsJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                roleIds.add(jsonArray.getString(i));
            }
        }
        return null;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }

    public List<String> getMemberAccounts() {
        return memberAccounts;
    }
}
