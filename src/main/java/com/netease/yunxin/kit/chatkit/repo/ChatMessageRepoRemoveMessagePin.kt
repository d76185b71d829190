package com.netease.yunxin.kit.chatkit.repo

/**
 * Holds a suspend hook that returns the nullable pin-removal timestamp unchanged.
 */
private var removeMessagePinTimestamp: suspend (Long?) -> Long? = { timestamp ->
    timestamp
}
