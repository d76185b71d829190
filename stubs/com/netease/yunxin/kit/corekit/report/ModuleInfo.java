/*
 * Stand-in for the NetEase UIKit core's reports (not served): the kit module a report is about.
 */
package com.netease.yunxin.kit.corekit.report;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {

    private final String component;
    private final String version;

    public ModuleInfo(String component, String version) {
        this.component = component;
        this.version = version;
    }

    public Map<String, Object> toReportItem() {
        Map<String, Object> item = new HashMap<>();
        if (component != null) {
            item.put("component", component);
        }
        if (version != null) {
            item.put("version", version);
        }
        return item;
    }
}
