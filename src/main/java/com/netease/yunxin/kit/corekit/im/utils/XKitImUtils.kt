/*
 * Thin static wrappers over NIMUtil's process helpers, callable from Java as plain static methods
 * via @JvmStatic.
 */
package com.netease.yunxin.kit.corekit.im.utils

import android.content.Context
import com.netease.nimlib.sdk.util.NIMUtil

object XKitImUtils {

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return NIMUtil.isMainProcess(context)
    }

    @JvmStatic
    fun getProcessName(context: Context): String {
        return NIMUtil.getProcessName(context)
    }

}
