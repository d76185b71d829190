/*
 * Stand-in for the NetEase chat kit (not served): the kit's user info lookups.
 */
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatMessageRepo {

    private ChatMessageRepo() {}

    /** The user info of each account the IM server knows; the others are not in the map. */
    public static Map<String, UserInfo> getUserInfoMap(List<String> accounts) {
        Map<String, UserInfo> infos = new HashMap<>();
        for (String account : accounts) {
            UserInfo info = UserInfoProvider.getUserInfoLocal(account);
            if (info != null) {
                infos.put(account, info);
            }
        }
        return infos;
    }
}
