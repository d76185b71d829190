/*
 * Stand-in for the NetEase IM SDK (not served): a key and its value; the call screens only name
 * the type.
 */
package com.netease.nimlib.sdk.util;

public class Entry<K, V> {
}
