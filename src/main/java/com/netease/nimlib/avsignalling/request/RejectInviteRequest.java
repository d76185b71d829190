package com.netease.nimlib.avsignalling.request;

import com.netease.nimlib.avsignalling.data.InviteParams;

/**
 * Rejects an invitation; the account is the inviting one.
 */
public class RejectInviteRequest extends InviteRequest
{
    public RejectInviteRequest(InviteParams params)
    {
        super(params);
    }

    @Override
    public byte getCommandId()
    {
        // Only the command differs from an invite; the body is the same.
        return 8;
    }
}
