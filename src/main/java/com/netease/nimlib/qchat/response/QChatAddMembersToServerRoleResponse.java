/*
 * Decodes the reply to adding several members to a server role at once. unpackBody reads one
 * property block and logs it when a header is present. Properties 1 and 2 each hold a JSON array
 * string, and these become the lists returned by getAccountIds and getOtherAccountIds. Both lists
 * are created fresh on every call, so after unpackBody neither is null, and each is empty when its
 * property is null or empty.
 */
package com.netease.nimlib.qchat.response;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 批量添加身份组成员应答
 */
@ResponseType(service = 24, command = "73")
public class QChatAddMembersToServerRoleResponse extends Packet {

    private List<String> otherAccountIds;
    private List<String> accountIds;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatAddMembersToServerRoleResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatAddMembersToServerRoleResponse end ****************");
        }

        // Property 1 fills accountIds and property 2 fills otherAccountIds; both arrive as JSON
        // array text rather than as separate properties.
        String accountIdsStr = decoder.getString(1);
        String otherAccountIdsStr = decoder.getString(2);

        accountIds = new ArrayList<>();
        // TextUtils.isEmpty treats null and "" alike, so a missing property gives an empty list
        // instead of a JSONException. A non-empty string that is not a JSON array still throws
        // from the JSONArray constructor and aborts unpackBody.
        if (!TextUtils.isEmpty(accountIdsStr)) {
            JSONArray arrayJson = new JSONArray(accountIdsStr);
            for (int i = 0; i < arrayJson.length(); i++) {
                // Keeps the array's order and any duplicates, so '["a","b","a"]' gives [a, b, a].
                accountIds.add(arrayJson.getString(i));
            }
        }

        otherAccountIds = new ArrayList<>();
        if (!TextUtils.isEmpty(otherAccountIdsStr)) {
            JSONArray arrayJson = new JSONArray(otherAccountIdsStr);
            for (int i = 0; i < arrayJson.length(); i++) {
                otherAccountIds.add(arrayJson.getString(i));
            }
        }
        return null;
    }

    public List<String> getOtherAccountIds() {
        return otherAccountIds;
    }

    public List<String> getAccountIds() {
        return accountIds;
    }
}
