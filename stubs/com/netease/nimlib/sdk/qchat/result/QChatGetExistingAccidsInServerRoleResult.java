/* Stand-in for the NetEase IM SDK (not served): the accounts of a list that hold a server role. */
package com.netease.nimlib.sdk.qchat.result;

import java.util.List;

public class QChatGetExistingAccidsInServerRoleResult {

    private final List<String> accids;

    public QChatGetExistingAccidsInServerRoleResult(List<String> accids) {
        this.accids = accids;
    }

    public List<String> getAccids() {
        return accids;
    }
}
