/*
 * Flattens basic and module info into one report map, nesting this map under data alongside fixed
 * metadata.
 */
@file:JvmName("ModelInfoKt")

package com.netease.yunxin.kit.corekit.report

import java.util.HashMap

fun Map<String, Any>.toALLReportItem(
    basicInfo: BasicInfo,
    moduleInfo: ModuleInfo,
    reportType: String
): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.putAll(basicInfo.toReportItem())
    map.putAll(moduleInfo.toReportItem())
    // Written after both merges, so these keys override any same-named info fields.
    map["data"] = this
    map["reportType"] = reportType
    map["platform"] = "Android"
    map["timeStamp"] = System.currentTimeMillis()
    return map
}
