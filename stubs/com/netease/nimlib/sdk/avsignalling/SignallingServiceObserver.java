/*
 * Stand-in for the NetEase IM SDK's signalling (not served): the observer service whose simple
 * name prefixes the signalling event names observers register under.
 */
package com.netease.nimlib.sdk.avsignalling;

public interface SignallingServiceObserver {
}
