/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served): told the
 * answer of a face check.
 */
package com.aliyun.aliyunface.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
