package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 分页查询应答基类，读取分页信息后交由子类继续解析
 */
public class QChatPagedResponse extends Packet {
    /**
     * 是否还有更多数据供查询，1为是，0为否
     */
    public boolean hasMore;
    /**
     * 数据拉取的时间戳
     */
    public long timestamp;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // The first block holds the paging info: tag 1 is 1 when more pages exist, and tag 2 is
        // the timestamp.
        PacketDecoder packetDecoder = new PacketDecoder();
        data.read(packetDecoder);
        this.hasMore = packetDecoder.getInt(1) == 1;
        this.timestamp = packetDecoder.getLong(2);
        // Subclasses that read in a later hook (unpack, decode, parseResponse) read on from here;
        // the same Unpack is returned, positioned after the paging block and what they read.
        super.unpackBody(data);
        return data;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
