/*
 * Converts a list of (id, notification type) pairs into one PacketDecoder per pair and attaches
 * them to the packet as a list with PacketUtils.attachList. Each decoder stores the Long under tag
 * 13 and the type's int value under tag 11. A null or empty list yields a packet with no list
 * attached.
 */
package com.netease.nimlib.qchat.request;

import android.util.Pair;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.sdk.qchat.enums.QChatSystemNotificationType;

import java.util.ArrayList;
import java.util.List;

public class QChatMarkSystemNotificationsReadRequest extends RequestBase {
    private final List<Pair<Long, QChatSystemNotificationType>> pairList;

    public QChatMarkSystemNotificationsReadRequest(List<Pair<Long, QChatSystemNotificationType>> pairList) {
        this.pairList = pairList;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();

        // A null or empty list skips encoding entirely, so attachList is never called and the
        // packet is sent bare.
        if (pairList != null && pairList.size() > 0) {
            List<PacketDecoder> decoderList = new ArrayList<>(pairList.size());

            for (Pair<Long, QChatSystemNotificationType> pair : pairList) {
                PacketDecoder packetDecoder = new PacketDecoder();
                // Any Throwable from the puts is caught and printed, and that pair's decoder is
                // never added. For example, three pairs whose middle type is null make getValue
                // throw, and only two entries are attached.
                try {
                    packetDecoder.putLong(13, pair.first);
                    packetDecoder.putInt(11, pair.second.getValue());
                    decoderList.add(packetDecoder);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            PacketUtils.attachList(packet, decoderList);
        }

        LogUtils.logHeader("************ QChatMarkSystemNotificationsReadRequest begin ****************");
        // This logs the input pairs, not the encoded decoders, so a pair dropped above still shows
        // in the log.
        LogUtils.log(getServiceId(), getCommandId(), "pairList", pairList);
        LogUtils.logHeader("************ QChatMarkSystemNotificationsReadRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 28;
    }
}
