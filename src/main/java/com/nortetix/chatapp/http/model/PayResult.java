/*
 * Wraps the raw result map of an Alipay payment in three read-only strings.
 */
package com.nortetix.chatapp.http.model;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为 9000 表示支付成功
 */
public final class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * A null map, or any missing key, leaves the matching field null; the status is kept as text,
     * so compare it with the string 9000.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
