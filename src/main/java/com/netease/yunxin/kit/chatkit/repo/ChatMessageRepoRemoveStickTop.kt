/*
 * Holds a suspend hook that returns the nullable stick-top removal result unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private var removeStickTopResult: suspend (Void?) -> Void? = { result ->
    result
}
