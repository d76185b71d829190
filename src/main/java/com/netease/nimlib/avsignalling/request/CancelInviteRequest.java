package com.netease.nimlib.avsignalling.request;

import com.netease.nimlib.avsignalling.data.InviteParams;

/**
 * Cancels an invitation this side sent; the account is the invited one.
 */
public class CancelInviteRequest extends InviteRequest
{
    public CancelInviteRequest(InviteParams params)
    {
        super(params);
    }

    @Override
    public byte getCommandId()
    {
        // Uses the same packet as an invite; only the command id tells the two apart.
        return 7;
    }
}
