/*
 * Stand-in for the NetEase IM UIKit (not served): the outcome of a login.
 */
package com.netease.yunxin.kit.corekit.im.login;

public interface LoginCallback<T> {

    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
