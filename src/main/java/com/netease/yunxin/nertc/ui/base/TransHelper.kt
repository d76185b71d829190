/*
 * Stores an action and result callback under a request id in the shared map, replacing any earlier
 * entry for that id, then starts TransferHelperActivity with the same id.
 */
package com.netease.yunxin.nertc.ui.base

import android.content.Context
import android.content.Intent
import com.netease.yunxin.kit.corekit.model.ResultInfo

internal val transferMap = HashMap<Int, TransferHelperParam>()

fun launchTask(
    context: Context,
    requestId: Int,
    action: (Context) -> Unit,
    result: (ResultInfo<Intent>) -> Unit
) {
    transferMap[requestId] = TransferHelperParam(action, result)
    TransferHelperActivity.launch(context, requestId);
}
