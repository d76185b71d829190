/*
 * Stand-in for the NetEase IM SDK's RecordType (part of the in-process IM stand-in): the
 * recording format.
 */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
