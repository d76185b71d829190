/*
 * Stand-in for the NetEase IM SDK (not served): copies of the signalling models, so what observers
 * get is not what the SDK keeps; a copy goes through Java serialization, and is null when that fails.
 */
package com.netease.nimlib.converter;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ModelConverter {

    private ModelConverter() {}

    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(Object source) {
        if (source == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(source);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    public static ChannelFullInfo copyChannelFullInfo(ChannelFullInfo info) {
        return deepCopy(info);
    }

    public static MemberInfo copyMemberInfo(MemberInfo info) {
        return deepCopy(info);
    }
}
