/* Stand-in for the NetEase IM SDK (not served): who an invite-server-members request invited, and who it could not. */
package com.netease.nimlib.sdk.qchat.result;

import java.util.List;

public class QChatInviteServerMembersResult {

    private final List<String> accids;
    private final List<String> failedAccids;

    public QChatInviteServerMembersResult(List<String> accids, List<String> failedAccids) {
        this.accids = accids;
        this.failedAccids = failedAccids;
    }

    public List<String> getAccids() {
        return accids;
    }

    public List<String> getFailedAccids() {
        return failedAccids;
    }
}
