/*
 * Stand-in for the NetEase chat kit (not served): told when a received message has been shown.
 */
package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public interface IMessageReader {

    void messageRead(IMMessageInfo message);
}
