/*
 * Holds a suspend hook that returns the nullable send result unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private var sendMessageResult: suspend (Void?) -> Void? = { res ->
    res
}
