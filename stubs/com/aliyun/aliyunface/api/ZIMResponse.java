/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served): the answer of
 * a face check, where code 1000 is passed.
 */
package com.aliyun.aliyunface.api;

public class ZIMResponse {

    public int code;
    public String reason;
}
