/* Stand-in for the NetEase IM SDK's signalling (not served): the signalling service callers get from NIMClient.getService. */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.List;

public interface SignallingService {

    InvocationFuture<ChannelBaseInfo> create(ChannelType type, String custom, String expire);

    InvocationFuture<Void> close(String channelId, boolean removeRecord, String custom);

    InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean blackListEnabled);

    InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean blackListEnabled, String extra, Long expire);

    InvocationFuture<Void> leave(String channelId, boolean notify, String custom);

    InvocationFuture<Void> invite(InviteParamBuilder builder);

    InvocationFuture<Void> cancelInvite(InviteParamBuilder builder);

    InvocationFuture<Void> rejectInvite(InviteParamBuilder builder);

    InvocationFuture<Void> acceptInvite(InviteParamBuilder builder);

    InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder builder, long uid);

    InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder builder, long uid, String customInfo, Long expire);

    InvocationFuture<Void> sendControl(String channelId, String accountId, String customInfo);

    /** Creates a channel, joins it and invites the account in one go. */
    InvocationFuture<ChannelFullInfo> call(CallParamBuilder builder);

    InvocationFuture<ChannelBaseInfo> queryChannelInfo(String channelId);

    InvocationFuture<ChannelFullInfo> queryChannelFullInfo(String channelId);

    InvocationFuture<Integer> queryChannelMemberCount(String channelId);

    InvocationFuture<List<MemberInfo>> queryChannelMemberList(String channelId);
}
