/*
 * Stand-in for the NetEase IM SDK (not served): the packet buffer, a growable byte buffer that
 * writes values in order and reads them back in the same order (big-endian, strings as length and
 * UTF-8 bytes).
 */
package com.netease.nimlib.push.packet.pack;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer {

    private byte[] mBytes;
    private int mLength;
    private int mPosition;

    public PacketBuffer() {
        mBytes = new byte[64];
    }

    public PacketBuffer(byte[] bytes) {
        mBytes = bytes;
        mLength = bytes.length;
    }

    private ByteBuffer space(int size) {
        if (mLength + size > mBytes.length) {
            mBytes = Arrays.copyOf(mBytes, Math.max(mBytes.length * 2, mLength + size));
        }
        ByteBuffer out = ByteBuffer.wrap(mBytes, mLength, size);
        mLength += size;
        return out;
    }

    private ByteBuffer take(int size) {
        if (mPosition + size > mLength) {
            throw new IllegalStateException("packet buffer underflow");
        }
        ByteBuffer in = ByteBuffer.wrap(mBytes, mPosition, size);
        mPosition += size;
        return in;
    }

    public void putInt(int value) {
        space(4).putInt(value);
    }

    public void putLong(long value) {
        space(8).putLong(value);
    }

    public void putBoolean(boolean value) {
        space(1).put((byte) (value ? 1 : 0));
    }

    public void putString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        putInt(bytes.length);
        space(bytes.length).put(bytes);
    }

    public void putBytes(byte[] bytes) {
        space(bytes.length).put(bytes);
    }

    /** What is left to read. */
    public byte[] rest() {
        return Arrays.copyOfRange(mBytes, mPosition, mLength);
    }

    public int readInt() {
        return take(4).getInt();
    }

    public long readLong() {
        return take(8).getLong();
    }

    public boolean readBoolean() {
        return take(1).get() != 0;
    }

    public String readString() {
        int size = readInt();
        ByteBuffer in = take(size);
        return new String(mBytes, in.position(), size, StandardCharsets.UTF_8);
    }

    public byte[] array() {
        return Arrays.copyOf(mBytes, mLength);
    }
}
