/*
 * Converts search index records into message records and attaches each sender's user info from the
 * local provider; a null list gives an empty one.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider

private var searchMessageRecords: suspend (List<MsgIndexRecord>?) -> List<IMMessageRecord> = { records ->

    val messageRecords = mutableListOf<IMMessageRecord>()
    records?.forEach {
        // Output keeps the input order, with one record per index record.
        val messageRecord = IMMessageRecord(it)
        messageRecord.fromUser = UserInfoProvider.getUserInfoLocal(it.message.fromAccount)
        messageRecords.add(messageRecord)
    }
    messageRecords
}
