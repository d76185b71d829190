/*
 * Stand-in for the NetEase call kit (not served): what a transfer screen runs, and who hears its
 * result.
 */
package com.netease.yunxin.nertc.ui.base

import android.content.Context
import android.content.Intent
import com.netease.yunxin.kit.corekit.model.ResultInfo

class TransferHelperParam(val action: (Context) -> Unit, val result: (ResultInfo<Intent>) -> Unit)
