/*
 * Stand-in for the NetEase UIKit core (not served): the result a kit page hands back.
 */
package com.netease.yunxin.kit.corekit.model;

public class ResultInfo<T> {

    private final T value;

    public ResultInfo(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
