/*
 * Stand-in for the NetEase call kit (not served): a screen with no view of its own that runs a
 * launchTask's action on itself (say, starting a screen for its result) and hands the result it
 * gets back (the data, or null unless RESULT_OK) to the task, then closes.
 */
package com.netease.yunxin.nertc.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netease.yunxin.kit.corekit.model.ResultInfo

class TransferHelperActivity : Activity() {

    private var requestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestId = intent.getIntExtra(KEY_REQUEST_ID, 0)
        val param = transferMap[requestId]
        if (param == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            param.action(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        transferMap.remove(requestId)?.result?.invoke(ResultInfo<Intent>(if (resultCode == RESULT_OK) data else null))
        finish()
    }

    companion object {
        private const val KEY_REQUEST_ID = "requestId"

        fun launch(context: Context, requestId: Int) {
            val intent = Intent(context, TransferHelperActivity::class.java).putExtra(KEY_REQUEST_ID, requestId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
