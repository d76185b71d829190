/* Stand-in for the NetEase IM SDK's signalling (not served): a channel member, read from its JSON. */
package com.netease.nimlib.sdk.avsignalling.model;

import org.json.JSONObject;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    private final String accountId;
    private final long uid;

    public MemberInfo(JSONObject json) {
        accountId = json.optString("accid", null);
        uid = json.optLong("uid");
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return accountId + "/" + uid;
    }
}
