/*
 * Stand-in for the NetEase IM SDK (not served): a property map, integer tags to text values, as a
 * packet carries it (a count, then each tag and value).
 */
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

import java.util.Map;
import java.util.TreeMap;

public class PacketDecoder {

    private final Map<Integer, String> mValues = new TreeMap<>();

    public void put(int tag, String value) {
        mValues.put(tag, value);
    }

    public void put(int tag, long value) {
        mValues.put(tag, String.valueOf(value));
    }

    public void putString(int tag, String value) {
        put(tag, value);
    }

    public void putLong(int tag, long value) {
        put(tag, value);
    }

    public void putInt(int tag, int value) {
        put(tag, value);
    }

    public boolean has(int tag) {
        return mValues.containsKey(tag);
    }

    public String getString(int tag) {
        return mValues.get(tag);
    }

    public long getLong(int tag) {
        String value = mValues.get(tag);
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    public int getInteger(int tag) {
        return (int) getLong(tag);
    }

    public int getInt(int tag) {
        return (int) getLong(tag);
    }

    public int readInt(int tag) {
        return getInt(tag);
    }

    public long readLong(int tag) {
        return getLong(tag);
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.putInt(mValues.size());
        for (Map.Entry<Integer, String> entry : mValues.entrySet()) {
            buffer.putInt(entry.getKey());
            buffer.putString(entry.getValue() == null ? "" : entry.getValue());
        }
    }

    public void readFrom(PacketBuffer buffer) {
        int count = buffer.readInt();
        for (int i = 0; i < count; i++) {
            int tag = buffer.readInt();
            mValues.put(tag, buffer.readString());
        }
    }

    public void encode(Packet packet) {
        packet.setBody(this);
    }

    public void decode(PacketBuffer buffer) {
        readFrom(buffer);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
