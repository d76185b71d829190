package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.ChatConfig;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.ipc.event.MixPushInteractEvent;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.PluginInteractManager;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.QChatCore;
import com.netease.nimlib.qchat.impl.QChatClientImpl;
import com.netease.nimlib.qchat.request.DeviceSyncRequest;
import com.netease.nimlib.qchat.response.DeviceStatusPacket;

/**
 * state 在线状态修改消息处理器
 */

public class DeviceStatusHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        if (packet.isSuccess()) {
            // 将变更端的在线状态通知给推送插件
            DeviceStatusPacket deviceStatusPacket = (DeviceStatusPacket) packet;
            QChatClientImpl clientImpl = deviceStatusPacket.getClient();
            if (clientImpl != null) {
                int platformCode = clientImpl.getPlatformCode();
                // Only sdk type 1 is reported as online; any other value reports the device as
                // offline.
                boolean isOnline = (clientImpl.getSdkType() == 1 );
                String deviceId = clientImpl.getDeviceId();
                IMixPushInteract mixPushInteract = (IMixPushInteract) PluginInteractManager.getInstance().getPlugin(IMixPushInteract.class);
                // The push plugin is optional; without it the status change is not forwarded
                // anywhere.
                if (mixPushInteract != null) {
                    MixPushInteractEvent mixPushInteractEvent = new MixPushInteractEvent(platformCode, isOnline, deviceId);
                    mixPushInteract.notifyClientStatus(mixPushInteractEvent);
                }
            }
            // On success, cancels the device sync request built with field 1 = 0 and field 2 =
            // this device's id.
            PacketDecoder decoder = new PacketDecoder();
            decoder.put(1, 0);
            decoder.put(2, ChatConfig.getDeviceId());
            DeviceSyncRequest request = new DeviceSyncRequest(decoder);
            QChatCore.getInstance().cancelRequest(request);
        }
        // Runs for both success and failure, so QChatCore always receives the status packet.
        QChatCore.getInstance().onResponse((DeviceStatusPacket) packet);
    }
}
