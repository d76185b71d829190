/*
 * Stand-in for the NetEase call kit (not served): one event, handed to each listener in turn.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

public interface IterateAction {

    void onAction(Object listener);
}
