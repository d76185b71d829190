/*
 * Stand-in for the NetEase IM SDK (not served): a packet, the one class for what a request sends
 * (values written in order into its body) and for an answer (a header with the result code, and a
 * body each answer class reads through the one read hook it overrides).
 */
package com.netease.nimlib.biz.response;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.Unpack;

import java.nio.ByteBuffer;

public class Packet {

    private PacketHeader mHeader;
    private final PacketBuffer mBuffer = new PacketBuffer();

    public PacketHeader getHeader() {
        return mHeader;
    }

    public void setHeader(PacketHeader header) {
        mHeader = header;
    }

    /** The bytes written so far. */
    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(mBuffer.array());
    }

    public void addInt(int value) {
        mBuffer.putInt(value);
    }

    public void addLong(long value) {
        mBuffer.putLong(value);
    }

    public void addString(String value) {
        mBuffer.putString(value);
    }

    public void setBody(PacketDecoder body) {
        body.writeTo(mBuffer);
    }

    public short getResCode() {
        return mHeader == null ? 0 : mHeader.getResCode();
    }

    public short getResultCode() {
        return getResCode();
    }

    public short getCode() {
        return getResCode();
    }

    public short getResponseCode() {
        return getResCode();
    }

    /** The command the answer came for. */
    public byte getCommand() {
        return mHeader == null ? 0 : mHeader.getCommandId();
    }

    public ResponseStatus getResponseStatus() {
        return mHeader == null ? null : new ResponseStatus(getResCode(), mHeader.getDetail());
    }

    public boolean isSuccess() {
        return getResCode() == 200;
    }

    /* The read hooks: each answer class overrides one; each default passes the body on to the next. */

    public Unpack unpackBody(Unpack data) throws Exception {
        return (Unpack) unpack(data);
    }

    public Unpacker unpack(Unpacker buffer) throws Exception {
        return decode(buffer);
    }

    public Unpacker decode(Unpacker buffer) throws Exception {
        return (Unpacker) handleResponse(buffer);
    }

    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        return parseResponse(data);
    }

    public PacketBuffer parseResponse(PacketBuffer buffer) throws Exception {
        return null;
    }
}
