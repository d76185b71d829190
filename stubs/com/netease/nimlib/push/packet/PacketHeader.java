/*
 * Stand-in for the NetEase IM SDK (not served): a packet's header, its service and command ids,
 * the tag that pairs an answer with its request, and the answer's result code.
 */
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class PacketHeader {

    private final byte mServiceId;
    private final byte mCommandId;
    private short mTag;
    private short mResCode = 200;

    public PacketHeader(byte serviceId, byte commandId) {
        mServiceId = serviceId;
        mCommandId = commandId;
    }

    public byte getServiceId() {
        return mServiceId;
    }

    public byte getServiceType() {
        return mServiceId;
    }

    public byte sid() {
        return mServiceId;
    }

    public byte getCommandId() {
        return mCommandId;
    }

    public byte cid() {
        return mCommandId;
    }

    public short getTag() {
        return mTag;
    }

    public void setTag(short tag) {
        mTag = tag;
    }

    public String getDetail() {
        return mServiceId + "/" + mCommandId + "#" + mTag;
    }

    public short getResCode() {
        return mResCode;
    }

    public void setResCode(short resCode) {
        mResCode = resCode;
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.putInt(mServiceId);
        buffer.putInt(mCommandId);
        buffer.putInt(mTag);
        buffer.putInt(mResCode);
    }

    public static PacketHeader readFrom(PacketBuffer buffer) {
        PacketHeader header = new PacketHeader((byte) buffer.readInt(), (byte) buffer.readInt());
        header.mTag = (short) buffer.readInt();
        header.mResCode = (short) buffer.readInt();
        return header;
    }
}
