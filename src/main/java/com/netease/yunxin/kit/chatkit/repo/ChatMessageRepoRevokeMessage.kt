/*
 * Holds a suspend hook that ignores its argument and always yields null.
 */
package com.netease.yunxin.kit.chatkit.repo

private var revokeMessageResult: suspend (Void?) -> Void? = {
    null
}
