/*
 * Stand-in for the NetEase UIKit core's reports (not served): the app a report comes from.
 */
package com.netease.yunxin.kit.corekit.report;

import java.util.HashMap;
import java.util.Map;

public class BasicInfo {

    private final String appKey;

    public BasicInfo(String appKey) {
        this.appKey = appKey;
    }

    public Map<String, Object> toReportItem() {
        Map<String, Object> item = new HashMap<>();
        if (appKey != null) {
            item.put("appKey", appKey);
        }
        return item;
    }
}
