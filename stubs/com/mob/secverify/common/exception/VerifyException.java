/*
 * Stand-in for MobTech's one-click login SDK (not rebuilt): a failure with its code.
 */
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
