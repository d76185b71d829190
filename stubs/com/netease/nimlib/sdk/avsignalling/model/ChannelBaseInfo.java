/* Stand-in for the NetEase IM SDK's signalling (not served): a channel's own data, as its packets carry it. */
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {

    private ChannelType type;
    private String channelId;
    private String ownerAccount;
    private String channelName;
    private long createTime;
    private long updateTime;
    private String channelExt;
    private Long expiration;
    private String serverExt;
    private ChannelStatus status;

    /** Takes every field of another channel's data. */
    protected void copyFrom(ChannelBaseInfo other) {
        type = other.type;
        channelId = other.channelId;
        ownerAccount = other.ownerAccount;
        channelName = other.channelName;
        createTime = other.createTime;
        updateTime = other.updateTime;
        channelExt = other.channelExt;
        expiration = other.expiration;
        serverExt = other.serverExt;
        status = other.status;
    }

    /**
     * This stub's only getter: its other fields can be set but never read back, unlike the SDK's
     * ChannelBaseInfo, which has a getter for each of them.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setChannelExt(String channelExt) {
        this.channelExt = channelExt;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }

    public void setServerExt(String serverExt) {
        this.serverExt = serverExt;
    }

    public void setStatus(ChannelStatus status) {
        this.status = status;
    }
}
