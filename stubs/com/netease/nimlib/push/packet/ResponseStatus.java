/* Stand-in for the NetEase IM SDK (not served): an answer's result code and its packet ids. */
package com.netease.nimlib.push.packet;

public class ResponseStatus {

    private final int mCode;
    private final String mMessage;

    public ResponseStatus(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
