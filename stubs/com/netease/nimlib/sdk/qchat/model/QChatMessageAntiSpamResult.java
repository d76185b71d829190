/* Stand-in for the NetEase IM SDK (not served): whether a message passed the anti-spam check. */
package com.netease.nimlib.sdk.qchat.model;

public class QChatMessageAntiSpamResult {

    private final boolean passed;
    private final String metaData;

    public QChatMessageAntiSpamResult(boolean passed, String metaData) {
        this.passed = passed;
        this.metaData = metaData;
    }

    public boolean isPassed() {
        return passed;
    }

    public String getMetaData() {
        return metaData;
    }
}
