/*
 * Decodes the service 24 command 37 reply, which carries no body: decode reads nothing from the
 * buffer and only logs the response status when one is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.marshal.Unpacker;

@PacketCommand(service = 24, command = "37")
public class AcceptServerInviteResponse extends Response {

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        // With no status there is nothing to log, so the method just returns.
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatAcceptServerInviteResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.banner("************ QChatAcceptServerInviteResponse end ****************");
        }
        return null;
    }
}
