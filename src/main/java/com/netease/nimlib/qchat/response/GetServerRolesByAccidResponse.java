/*
 * Decodes the reply mapping each account to its server roles. Unlike the other replies, the body
 * is a single JSON string: an object whose keys are accids and whose values are arrays of role
 * objects. unpackBody parses it with org.json, converts each element with ServerRoleImpl.fromJson
 * and fills the map returned by getRolesByAccid; the raw JSON is logged.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.qchat.impl.ServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;


/**
 * 通过accid获取成员在服务器下拥有的身份组列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "77")
public class GetServerRolesByAccidResponse extends com.netease.nimlib.biz.response.Packet {

    private Map<String, List<QChatServerRole>> rolesByAccid;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        rolesByAccid = new java.util.HashMap<>();

        String jsonStr = out.popString();
        // Malformed text makes the constructor throw JSONException, which leaves unpackBody
        // through its throws clause with rolesByAccid still the empty map created above.
        JSONObject map = new JSONObject(jsonStr);

        org.json.JSONArray roleArray;
        Iterator<String> accids = map.keys();
        while (accids.hasNext()) {
            String accid = accids.next();
            // getJSONArray throws if a value is not an array.
            roleArray = map.getJSONArray(accid);

            List<QChatServerRole> serverRoles = new java.util.ArrayList<>(roleArray.length());
            for (int i = 0; i < roleArray.length(); i++) {
                JSONObject memberRole = roleArray.getJSONObject(i);

                ServerRoleImpl roleInfo = ServerRoleImpl.fromJson(memberRole);
                // Null results from fromJson are skipped, so an array of three where one converts
                // to null yields two roles.
                if (roleInfo != null) {
                    serverRoles.add(roleInfo);
                }
            }

            // An account with an empty array still gets an entry holding an empty list; the
            // HashMap keeps no key order.
            rolesByAccid.put(accid, serverRoles);
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetServerRolesByAccidResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), jsonStr);
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetServerRolesByAccidResponse end ****************");
        }

        return null;
    }

    public Map<String, List<QChatServerRole>> getRolesByAccid() {
        return rolesByAccid;
    }
}
