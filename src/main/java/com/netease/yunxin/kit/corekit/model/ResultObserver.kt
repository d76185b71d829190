/*
 * Callback that receives a ResultInfo wrapping an operation's typed outcome.
 */
package com.netease.yunxin.kit.corekit.model

interface ResultObserver<T> {
    fun onResult(result: ResultInfo<T>)
}
