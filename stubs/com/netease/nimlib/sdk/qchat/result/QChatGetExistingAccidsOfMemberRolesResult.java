/* Stand-in for the NetEase IM SDK (not served): the accounts of a list that have member roles in a channel. */
package com.netease.nimlib.sdk.qchat.result;

import java.util.List;

public class QChatGetExistingAccidsOfMemberRolesResult {

    private final List<String> accids;

    public QChatGetExistingAccidsOfMemberRolesResult(List<String> accids) {
        this.accids = accids;
    }

    public List<String> getAccids() {
        return accids;
    }
}
