/* Stand-in for the NetEase IM SDK (not served): the server roles of each account of a list found in the server. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.List;
import java.util.Map;

public class QChatGetExistingServerRolesByAccidsResult {

    private final Map<String, List<QChatServerRole>> rolesByAccid;

    public QChatGetExistingServerRolesByAccidsResult(Map<String, List<QChatServerRole>> rolesByAccid) {
        this.rolesByAccid = rolesByAccid;
    }

    public Map<String, List<QChatServerRole>> getRolesByAccid() {
        return rolesByAccid;
    }
}
