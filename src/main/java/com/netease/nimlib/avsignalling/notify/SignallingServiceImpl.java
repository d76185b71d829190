/*
 * Implements the signalling service by turning each call into one or more request packets sent
 * through RequestDispatcher. The outcome reaches the caller through the RequestCallback from
 * currentCallback(), and every method returns null. Simple operations attach that callback
 * directly to the request. Compound ones capture it and chain further requests inside
 * CallbackRequest.onResponse. call runs create, then join, then invite, and may send a close for
 * the new channel through closeChannelOnError. acceptInviteAndJoin runs accept, then join, and the
 * full-info, member-count and member-list queries each reshape one ChannelInfoResponse.
 */
package com.netease.nimlib.avsignalling.notify;

import android.text.TextUtils;

import com.netease.nimlib.avsignalling.data.CallParams;
import com.netease.nimlib.avsignalling.data.ChannelInfo;
import com.netease.nimlib.avsignalling.data.InviteParams;
import com.netease.nimlib.avsignalling.request.AcceptInviteRequest;
import com.netease.nimlib.avsignalling.request.CancelInviteRequest;
import com.netease.nimlib.avsignalling.request.CloseChannelRequest;
import com.netease.nimlib.avsignalling.request.ControlRequest;
import com.netease.nimlib.avsignalling.request.CreateChannelRequest;
import com.netease.nimlib.avsignalling.request.InviteRequest;
import com.netease.nimlib.avsignalling.request.JoinChannelRequest;
import com.netease.nimlib.avsignalling.request.LeaveChannelRequest;
import com.netease.nimlib.avsignalling.request.QueryChannelInfoRequest;
import com.netease.nimlib.avsignalling.request.RejectInviteRequest;
import com.netease.nimlib.avsignalling.response.ChannelInfoResponse;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.service.AbstractService;
import com.netease.nimlib.service.RequestCallback;
import com.netease.nimlib.transport.RequestDispatcher;
import com.netease.nimlib.transport.callback.CallbackRequest;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;

import java.util.ArrayList;
import java.util.List;

public class SignallingServiceImpl extends AbstractService implements SignallingService
{
    @Override
    public InvocationFuture<Void> acceptInvite(final InviteParamBuilder builder)
    {
        // The params are built once and handed to the accept request, which carries the callback
        // itself, so no response handling happens in this class.
        final InviteParams paramsForAccept = builder.build();

        RequestBase request = new AcceptInviteRequest(paramsForAccept);

        request.setCallback(currentCallback());

        RequestDispatcher.getInstance().send(request);

        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder builder, final long uid)
    {
        // Delegates with null customInfo and expire, which makes JoinChannelRequest leave out the
        // optional tags 25 and 26; tag 23 is also left out when uid is 0 or less.
        return acceptInviteAndJoin(builder, uid, null, null);
    }

    @Override
    public InvocationFuture<ChannelFullInfo> call(final CallParamBuilder builder)
    {
        final CallParams params = builder.build();

        // Captured into a final local before any request is sent so that every later response
        // handler in the chain reports to this same callback.
        final RequestCallback callback = currentCallback();

        // First step of the call chain: no callback is set on the create request because the
        // anonymous handler below decides what to send next.
        final CreateChannelRequest createRequest = new CreateChannelRequest(params.getChannelType().getValue(), params.getChannelCustom(), params.getChannelExtra());

        CallbackRequest callbackRequest = new CallbackRequest(createRequest) {
            @Override
            public void onResponse(Packet packet) {
                // A failed create ends the chain with the server's code, and since no channel id
                // exists yet nothing is closed; on success the new channel id from the response
                // drives the join step.
                if(!packet.isSuccess()){
                    callback.setResultCode(packet.getResponseCode()).send();
                }else {
                    joinAndInvite(params,((ChannelInfoResponse) packet).getChannelInfo().getChannelId(),callback);
                }
            }
        };
        RequestDispatcher.getInstance().send(callbackRequest);

        return null;
    }

    @Override
    public InvocationFuture<Void> cancelInvite(InviteParamBuilder builder)
    {
        RequestBase request = new CancelInviteRequest(builder.build());
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> close(String channelId, boolean removeRecord, String custom)
    {
        // checkNotNull throws when its flag is true, so close("", false, null) raises
        // IllegalArgumentException before any request is built or sent.
        checkNotNull(TextUtils.isEmpty(channelId),"channelId must not be null");

        RequestBase request = new CloseChannelRequest(channelId, removeRecord, custom);
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);

        return null;
    }

    @Override
    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String custom, String expire)
    {
        // This test must run before type.getValue() below, which would otherwise throw a
        // NullPointerException instead of this IllegalArgumentException.
        checkNotNull(type == null,"room type must not be null");

        RequestBase request = new CreateChannelRequest(type.getValue(), custom, expire);
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);

        return null;
    }

    @Override
    public InvocationFuture<Void> invite(InviteParamBuilder builder)
    {
        RequestBase request = new InviteRequest(builder.build());
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean blackListEnabled)
    {
        // Passes null extra and expire, so the join packet omits tags 25 and 26.
        return join(channelId,uid,customInfo,blackListEnabled,null,null);
    }

    @Override
    public InvocationFuture<Void> leave(String channelId, boolean notify, String custom)
    {
        checkNotNull(TextUtils.isEmpty(channelId),"channelId not be null");

        RequestBase request = new LeaveChannelRequest(channelId, notify, custom);
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);

        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> queryChannelFullInfo(String channelId)
    {
        // Wraps the channel info and member list of the ChannelInfoResponse into a
        // ChannelFullInfo; a failed response passes only its code.
        final QueryChannelInfoRequest request = new QueryChannelInfoRequest(channelId);

        final RequestCallback callback = currentCallback();

        RequestDispatcher.getInstance().send(new CallbackRequest(request) {
            @Override
            public void onResponse(Packet responsePacket) {
                super.onResponse(responsePacket);

                if (responsePacket.isSuccess()) {
                    ChannelInfoResponse response = (ChannelInfoResponse) responsePacket;
                    callback.setResult(new ChannelFullInfo(response.getChannelInfo(), response.getMembers())).send();
                } else {
                    callback.setResultCode(responsePacket.getResponseCode()).send();
                }
            }
        });

        return null;
    }

    @Override
    public InvocationFuture<ChannelBaseInfo> queryChannelInfo(String channelId)
    {
        // Unlike the full-info query, the callback is attached to the request directly, so no
        // reshaping of the response happens here.
        final RequestBase request = new QueryChannelInfoRequest(channelId);
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<Integer> queryChannelMemberCount(String channelId)
    {
        final QueryChannelInfoRequest request = new QueryChannelInfoRequest(channelId);

        final RequestCallback callback = currentCallback();

        RequestDispatcher.getInstance().send(new CallbackRequest(request) {
            @Override
            public void onResponse(Packet responsePacket) {
                super.onResponse(responsePacket);
                if (responsePacket.isSuccess()) {
                    ChannelInfoResponse response = (ChannelInfoResponse) responsePacket;
                    ArrayList<MemberInfo> members = response.getMembers();

                    // members stays null when ChannelInfoResponse skipped member parsing (commands
                    // other than 2, 4 or 15), so a null list counts as 0 rather than causing a
                    // NullPointerException.
                    int size = members != null ? members.size() : 0;

                    callback.setResult(size).send();
                } else {
                    callback.setResultCode(responsePacket.getResponseCode()).send();
                }
            }
        });
        return null;
    }

    @Override
    public InvocationFuture<List<MemberInfo>> queryChannelMemberList(String channelId)
    {
        final QueryChannelInfoRequest request = new QueryChannelInfoRequest(channelId);

        final RequestCallback callback = currentCallback();

        RequestDispatcher.getInstance().send(new CallbackRequest(request) {
            @Override
            public void onResponse(Packet responsePacket) {
                super.onResponse(responsePacket);
                if (responsePacket.isSuccess()) {
                    ChannelInfoResponse response = (ChannelInfoResponse) responsePacket;
                    ArrayList<MemberInfo> members = response.getMembers();
                    // Passed on unchanged, so the result can be null in the same case where the
                    // count query reports 0.
                    callback.setResult(members).send();
                } else {
                    callback.setResultCode(responsePacket.getResponseCode()).send();
                }
            }
        });
        return null;
    }

    @Override
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder builder)
    {
        RequestBase request = new RejectInviteRequest(builder.build());
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> sendControl(String channelId, String customInfo, String offlineEnabled)
    {
        checkNotNull(TextUtils.isEmpty(channelId),"channelId not be null");
        RequestBase request = new ControlRequest(channelId, customInfo, offlineEnabled);
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder builder, final long uid, final String customInfo, final Long expire)
    {
        // Built once and shared by the accept request and the follow-up join, so both use the same
        // channel id and invite settings.
        final InviteParams params = builder.build();

        RequestBase request = new AcceptInviteRequest(params);

        final RequestCallback callback = currentCallback();

        CallbackRequest callbackRequest = new CallbackRequest(request) {
            @Override
            public void onResponse(final Packet responsePacket)
            {
                // Only a successful accept leads to the join; a failed accept reports its code and
                // no join request is sent.
                if (responsePacket.isSuccess())
                {
                    joinAndQueryInfo(callback, params, uid, customInfo, expire);
                }
                else
                {
                    callback.setResultCode(responsePacket.getResponseCode()).send();
                }
            }
        };
        RequestDispatcher.getInstance().send(callbackRequest);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean blackListEnabled, String extra, Long expire) {
        // In the join packet, blackListEnabled goes to tag 21 as 1 or 0, tag 23 is written only
        // for uid > 0, tag 25 only for a non-empty extra and tag 26 only for a non-null expire.
        checkNotNull(TextUtils.isEmpty(channelId),"channelId must not be null");

        RequestBase request = new JoinChannelRequest(channelId, customInfo, uid, blackListEnabled, extra, expire);
        request.setCallback(currentCallback());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    // Closes the channel unless the response code is 200, 10201 or 10202
    private void closeChannelOnError(String channelId, int responseCode)
    {
        // For example, code 404 sends a close with removeRecord false and null custom, while 10202
        // sends nothing. No callback is set on the close request, so its outcome reaches the
        // caller only as the log line below.
        if (responseCode != 200 && responseCode != 10202 && responseCode != 10201)
        {

            RequestDispatcher.getInstance().send(new CloseChannelRequest(channelId, false, null));

            Logger.print("SignallingServiceRemote","close channel for call err , channelID = " + channelId +", responseCode = " + responseCode);
        }
    }

    private void joinAndInvite(final CallParams params, final String channelId, final RequestCallback callback)
    {
        // Second step of call: joins the channel just created, using the uid, custom info, offline
        // flag (tag 21), extra and expire from the call params.
        JoinChannelRequest request = new JoinChannelRequest(channelId, params.getCustomInfo(), params.getUid(), params.isOfflineEnabled(), params.getExtraInfo(), params.getExpire());

        CallbackRequest callbackRequest = new CallbackRequest(request) {
            @Override
            public void onResponse(Packet packet) {
                if(!packet.isSuccess()){
                    // A close for the channel this call created is sent before the failure code is
                    // reported, except for codes 200, 10201 and 10202.
                    closeChannelOnError(channelId, packet.getResponseCode());
                    callback.setResultCode(packet.getResponseCode()).send();
                }else {
                    ChannelInfoResponse response = (ChannelInfoResponse) packet;

                    // The channel info and members from the join response are kept so that the
                    // final success result of call carries them; the invite response is not read
                    // for data.
                    final ChannelFullInfo info = new ChannelFullInfo(response.getChannelInfo(),response.getMembers());

                    sendInvite(params,info,callback);
                }
            }
        };

        RequestDispatcher.getInstance().send(callbackRequest);

    }

    private void sendInvite(CallParams params, final ChannelFullInfo channelFullInfo, final RequestCallback callback)
    {
        // Third step of call: the invite targets the account and request id from the call params
        // on the channel id from the join result, with the same custom info, offline flag and push
        // config.
        InviteParamBuilder builder = new InviteParamBuilder(
                channelFullInfo.getChannelId(),
                params.getAccount(),
                params.getRequestId()
        );
        builder.customInfo(params.getCustomInfo());
        builder.offlineEnabled(params.isOfflineEnabled());
        builder.pushConfig(params.getPushConfig());
        RequestBase request= new InviteRequest(builder.build());

        CallbackRequest callbackRequest = new CallbackRequest(request) {
            @Override
            public void onResponse(Packet packet) {
                // Response code 10201 still counts as a successful invite
                if(packet.isSuccess() || packet.getResponseCode() == 10201){
                    // The result is the ChannelFullInfo kept from the join, and the actual code
                    // (for example 200 or 10201) is set too, so callers can tell these outcomes
                    // apart.
                    callback.withResult(channelFullInfo).setResultCode(packet.getResponseCode()).send();
                }else {
                    // Any other invite failure sends a close for the channel through
                    // closeChannelOnError, then reports the code with no result.
                    closeChannelOnError(channelFullInfo.getChannelId(), packet.getResponseCode());
                    callback.setResultCode(packet.getResponseCode()).send();
                }
            }
        };

        RequestDispatcher.getInstance().send(callbackRequest);
    }

    private void joinAndQueryInfo(final RequestCallback callback, final InviteParams params, final long uid, String customInfo, Long expire) {
        // Reuses the invite's channel id; the invite's custom info goes into the second argument
        // (tag 20) and the offline flag into tag 21, while this method's customInfo and expire
        // fill the optional tags 25 and 26.
        JoinChannelRequest request = new JoinChannelRequest(params.getChannelId(), params.getCustomInfo(), uid, params.isOfflineEnabled(), customInfo, expire);

        CallbackRequest callbackRequest = new CallbackRequest(request) {
            @Override
            public void onResponse(Packet responsePacket) {
                if(!responsePacket.isSuccess()){
                    callback.setResultCode(responsePacket.getResponseCode()).send();
                }else {
                    ChannelInfoResponse response = (ChannelInfoResponse) responsePacket;
                    ChannelInfo channelInfo = response.getChannelInfo();
                    ArrayList<MemberInfo> members = response.getMembers();

                    // The server's code is set with the result, so a success carries the actual
                    // code.
                    callback.withResult(new ChannelFullInfo(channelInfo,members)).setResultCode(responsePacket.getResponseCode()).send();
                }
            }
        };

        RequestDispatcher.getInstance().send(callbackRequest);
    }


    /**
     * x is the failure condition already computed by the caller, such as
     * TextUtils.isEmpty(channelId) or type == null; when true, msg becomes the exception text.
     */
    private void checkNotNull(boolean x, String  msg){
        if(x){
            throw new IllegalArgumentException(msg);
        }
    }
}
