/*
 * Stand-in for the NetEase IM SDK's signalling (not served): the channel a call runs in.
 */
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelFullInfo implements Serializable {

    public final String channelId;

    public ChannelFullInfo(String channelId) {
        this.channelId = channelId;
    }

    private ChannelBaseInfo channelBaseInfo;
    private ArrayList<MemberInfo> members = new ArrayList<>();

    /** A channel's data and its members as a packet gave them; a missing member list reads as empty. */
    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo, ArrayList<MemberInfo> members) {
        this.channelId = channelBaseInfo.getChannelId();
        this.channelBaseInfo = channelBaseInfo;
        if (members != null) {
            this.members = members;
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public ArrayList<MemberInfo> getMembers() {
        return members;
    }
}
