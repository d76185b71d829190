/* Stand-in for the NetEase IM SDK's signalling (not served): a member joined a channel. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

public class UserJoinEvent extends ChannelCommonEvent {

    private final MemberInfo memberInfo;

    public UserJoinEvent(ChannelEventInfo info, MemberInfo memberInfo) {
        super(info);
        this.memberInfo = memberInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
