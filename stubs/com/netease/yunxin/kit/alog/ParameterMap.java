/*
 * Stand-in for the NetEase kit's log (not served): a call's name and its parameters as one log
 * line, "name(key=value, key=value)".
 */
package com.netease.yunxin.kit.alog;

public final class ParameterMap {

    private final StringBuilder text;
    private boolean first = true;

    public ParameterMap(String name) {
        text = new StringBuilder(name).append('(');
    }

    public ParameterMap append(String key, Object value) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        text.append(key).append('=').append(value);
        return this;
    }

    public String toValue() {
        return text + ")";
    }
}
