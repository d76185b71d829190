/*
 * Decodes signalling event packets into event objects. parseEventType reads a JSON string from tag
 * 19 and maps its "type" value to a SignallingEventType. parseEvent takes such a type, builds the
 * shared ChannelEventInfo from the channel fields plus the sender, custom info and server time,
 * and then picks the concrete event class for that type. It reads extra fields only for JOIN
 * (member JSON from the same tag 19 string) and INVITE (push settings). Null is returned for types
 * without a case and for a JOIN whose member cannot be parsed.
 */
package com.netease.nimlib.avsignalling.parse;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.avsignalling.info.ChannelEventInfo;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.session.LocalExtensionCodec;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件包解析
 */
public class SignallingEventParser {
    /**
     * 获得事件类型
     */
    public static SignallingEventType parseEventType(PacketDecoder decoder) {
        // Stays -1 when the JSON fails to parse or has no integer "type"; that value is still
        // passed to retrieval.
        int type = -1;
        String extendInfo = decoder.getString(19);
        try {
            JSONObject jsonObject = new JSONObject(extendInfo);
            type = jsonObject.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return SignallingEventType.retrieval(type);
    }

    /**
     * Unlike parseChannelBaseInfo, this sets the channel status and leaves expiration and server
     * ext unset.
     */
    private static ChannelEventInfo parseChannelEventInfo(PacketDecoder decoder, SignallingEventType eventType) {
        // 解析频道数据
        int type = decoder.getInt(1);
        String channelId = decoder.getString(2);
        String ownerAccount = decoder.getString(3);
        long createTime = decoder.getLong(4);
        long updateTime = decoder.getLong(5);
        String channelExt = decoder.getString(6);
        String channelName = decoder.getString(7);
        ChannelStatus status = ChannelStatus.retrieve(decoder.getInt(8));

        long serverTime = decoder.getLong(24);

        ChannelBaseInfo channelBaseInfo = new ChannelBaseInfo();
        channelBaseInfo.setType(ChannelType.retrieveType(type));
        channelBaseInfo.setChannelId(channelId);
        channelBaseInfo.setOwnerAccount(ownerAccount);
        channelBaseInfo.setChannelName(channelName);
        channelBaseInfo.setCreateTime(createTime);
        channelBaseInfo.setUpdateTime(updateTime);
        channelBaseInfo.setChannelExt(channelExt);
        channelBaseInfo.setStatus(status);

        String customInfo = decoder.getString(20);

        String from = decoder.getString(10);
        return new ChannelEventInfo(channelBaseInfo, from, customInfo, eventType, serverTime);
    }

    public static ChannelCommonEvent parseEvent(PacketDecoder decoder, SignallingEventType eventType) {
        // Read before the switch, but only the JOIN case uses it.
        String extendInfo = decoder.getString(19);
        ChannelEventInfo channelEventInfo = parseChannelEventInfo(decoder, eventType);
        String requestId = decoder.getString(11);
        String inviteId = decoder.getString(12);
        ChannelCommonEvent event;
        // The request and invite ids are read for every type but only passed to the ACCEPT,
        // REJECT, CANCEL_INVITE and INVITE events.
        switch (eventType) {
            case JOIN: {
                String memberStr = null;
                MemberInfo joinMember = null;
                try {
                    JSONObject jsonObject = new JSONObject(extendInfo);
                    memberStr = jsonObject.getString("member");
                    if (memberStr != null) {
                        joinMember = new MemberInfo(new JSONObject(memberStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A JOIN without a parsable member is logged and dropped as null instead of
                // producing an event with no member.
                if (joinMember != null) {
                    event = new UserJoinEvent(channelEventInfo, joinMember);
                } else {
                    Logger.error("SignallingNotifyHelper", " signal notify handler join type , joinMember = null , memberJson =  " + memberStr);
                    return null;
                }
                break;
            }

            // ACCEPT and REJECT build the same event class and differ only in the ack status.
            case ACCEPT: {
                event = new InviteAckEvent(channelEventInfo, requestId, inviteId, InviteAckStatus.ACCEPT);
                break;
            }

            case REJECT: {
                event = new InviteAckEvent(channelEventInfo, requestId, inviteId, InviteAckStatus.REJECT);
                break;
            }

            case CANCEL_INVITE: {
                event = new CanceledInviteEvent(channelEventInfo, requestId, inviteId);
                break;
            }

            case CLOSE: {
                event = new ChannelCloseEvent(channelEventInfo);
                break;
            }

            case LEAVE: {
                event = new UserLeaveEvent(channelEventInfo);
                break;
            }

            case INVITE: {
                // Only the value 1 turns push on. Zero or any other value turns it off.
                int pushNeed = decoder.getInt(13);
                boolean need = pushNeed == 1 ? true : false;
                String pushTitle = decoder.getString(14);
                String pushText = decoder.getString(15);
                String extendPayload = decoder.getString(16);
                // The payload string is turned into a map by LocalExtensionCodec and carried in
                // the push config.
                Map<String, Object> extension = LocalExtensionCodec.toMap(extendPayload);
                SignallingPushConfig pushConfig = new SignallingPushConfig(need, pushTitle, pushText, extension);
                event = new InvitedEvent(channelEventInfo, requestId, inviteId, pushConfig);
                break;
            }
            case CONTROL: {
                event = new ControlEvent(channelEventInfo);
                break;
            }
            // Any type without a case here yields null, so callers have to check the result.
            default: {
                return null;
            }
        }
        return event;
    }

}
