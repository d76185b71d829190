/*
 * Holds a suspend hook that returns the nullable reply result unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private var replyMessageResult: suspend (Void?) -> Void? = { result ->
    result
}
