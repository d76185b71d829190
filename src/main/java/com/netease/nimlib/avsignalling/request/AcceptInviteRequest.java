package com.netease.nimlib.avsignalling.request;

import com.netease.nimlib.avsignalling.data.InviteParams;

/**
 * Accepts an invitation; the account is the inviting one. Joining the channel is a request of its own.
 */
public class AcceptInviteRequest extends InviteRequest
{
    public AcceptInviteRequest(InviteParams params)
    {
        super(params);
    }

    @Override
    public byte getCommandId()
    {
        // Sent with the invite fields that InviteRequest packs; the id must match what the server
        // expects.
        return 9;
    }
}
