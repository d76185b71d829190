package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.callback.RequestCallback;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.qchat.request.KickOtherClientsRequest;
import com.netease.nimlib.qchat.response.KickOtherClientsPacket;
import com.netease.nimlib.sdk.qchat.result.QChatKickOtherClientsResult;

import java.util.List;

import app.util.TextHelper;

/**
 * 踢指定设备
 */

public class KickOtherClientsHandler extends BaseHandler {

    @Override
    public void handleResponse(Packet packet) {
        // Packets of any other type are ignored, and no callback fires.
        if (!(packet instanceof KickOtherClientsPacket)) {
            return;
        }
        KickOtherClientsPacket response = (KickOtherClientsPacket) packet;
        List<String> deviceIds = response.getDeviceIds();
        // Each device id is logged before the success check, so it is logged even on failure.
        for (String deviceId : deviceIds) {
            Logger.info("KickOtherClientsRH", String.format( "DeviceId: %s", deviceId));
        }

        if (!(findRequest(packet) instanceof KickOtherClientsRequest)) {
            return;
        }
        // Only a RequestCallback can be answered; with any other callback the result is dropped.
        if (!(findRequest(packet).getCallback() instanceof RequestCallback)) {
            return;
        }
        RequestCallback requestCallback = (RequestCallback) findRequest(packet).getCallback();

        // On success the callback gets the result code and the kicked device ids.
        if (packet.isSuccess()) {
            QChatKickOtherClientsResult result = new QChatKickOtherClientsResult(response.getDeviceIds());
            requestCallback.forCode(packet.getResultCode()).withResult(result).send();
        } else {
            // On failure the packet and callback are handed to TextHelper.sendRequestForResult.
            TextHelper.sendRequestForResult(packet, requestCallback);
        }
    }
}
