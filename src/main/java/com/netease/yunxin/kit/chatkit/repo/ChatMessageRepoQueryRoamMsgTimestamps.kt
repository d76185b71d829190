/*
 * Holds a suspend hook that returns the nullable roam-message timestamp unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private var queryRoamMsgTimestamp: suspend (Long?) -> Long? = { timestamp ->
    timestamp
}
