/*
 * Static helpers that turn fields of a decoded packet into signalling model objects.
 * parseChannelBaseInfo reads the channel fields by numeric tag into a ChannelBaseInfo.
 * parseMembers reads one tag that holds a JSON array string and builds a MemberInfo from each
 * element.
 */
package com.netease.nimlib.avsignalling.parse;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底层packet转化 通用工具类
 */
public class ChannelPacketParser {

    /**
     * The numeric type is mapped through ChannelType.retrieveType. All other values are copied as
     * read.
     */
    public static ChannelBaseInfo parseChannelBaseInfo(PacketDecoder decoder) {
        // 解析频道数据
        int type = decoder.getInt(1);
        String channelId = decoder.getString(2);
        String ownerAccount = decoder.getString(3);
        String channelName = decoder.getString(7);
        long createTime = decoder.getLong(4);
        long updateTime = decoder.getLong(5);
        String channelExt = decoder.getString(6);

        // The boxed Long stays null when the tag is absent, so a missing expiration is distinct
        // from zero.
        Long expiration = null;
        if (decoder.has(26)) {
            expiration = decoder.getLong(26);
        }
        String serverExt = decoder.getString(27);


        ChannelBaseInfo channelBaseInfo = new ChannelBaseInfo();
        channelBaseInfo.setType(ChannelType.retrieveType(type));
        channelBaseInfo.setChannelId(channelId);
        channelBaseInfo.setOwnerAccount(ownerAccount);
        channelBaseInfo.setChannelName(channelName);
        channelBaseInfo.setCreateTime(createTime);
        channelBaseInfo.setUpdateTime(updateTime);
        channelBaseInfo.setChannelExt(channelExt);
        channelBaseInfo.setExpiration(expiration);
        channelBaseInfo.setServerExt(serverExt);
        return channelBaseInfo;
    }

    /**
     * Returns null when the string is null or empty. If the array text itself fails to parse, the
     * result is also null. If element i fails, the list keeps only elements 0 to i-1. For example,
     * a three-element array whose third entry is not an object yields a list of two.
     */
    public static ArrayList<MemberInfo> parseMembers(PacketDecoder decoder) {
        String membersStr = decoder.getString(18);
        if (TextUtils.isEmpty(membersStr)) {
            return null;
        }
        ArrayList<MemberInfo> memberList = null;
        try {
            JSONArray array = new JSONArray(membersStr);
            int length = array.length();
            memberList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JSONObject member = array.getJSONObject(i);
                MemberInfo memberInfo = new MemberInfo(member);
                memberList.add(memberInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("SignallingHelper", "create members from json = " + membersStr + " , e = " + e);
        }
        return memberList;
    }

}
