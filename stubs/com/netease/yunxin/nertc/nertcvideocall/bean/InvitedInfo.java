/*
 * Stand-in for the NetEase call kit (not served): an invitation that reached this account.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class InvitedInfo {

    public final String invitor;
    public final String channelId;
    public final int channelType;
    public final String attachment;

    public InvitedInfo(String invitor, String channelId, int channelType, String attachment) {
        this.invitor = invitor;
        this.channelId = channelId;
        this.channelType = channelType;
        this.attachment = attachment;
    }
}
