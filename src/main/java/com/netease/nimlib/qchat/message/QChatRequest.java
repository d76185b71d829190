/*
 * Gives request services two ways to hand a Request to the QChatRequestManager singleton after
 * stamping it with this service's transaction. It also has two helpers that reply through a
 * RequestCallback with a result code and optional data, and they do nothing when the callback is
 * null.
 */
package com.netease.nimlib.qchat.message;

import androidx.annotation.Nullable;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.invocation.RemoteService;
import com.netease.nimlib.invocation.RequestCallback;
import com.netease.nimlib.qchat.QChatRequestManager;

import java.io.Serializable;

/**
 * 圈组服务请求基类
 */

public class QChatRequest extends RemoteService {

    public void sendRequest(Request request) {
        request.setTransaction(getTransaction());
        QChatRequestManager.getInstance().sendRequest(request);
    }

    /**
     * Works like sendRequest, but submits the request under an id the caller chooses.
     */
    public void sendRequestWithId(long requestId, Request request) {
        request.setTransaction(getTransaction());
        QChatRequestManager.getInstance().submitRequestWithId(requestId, request);
    }

    public void writeIntAndFlush(RequestCallback callback, int code) {
        if(callback!=null) {
            callback.setResultCode(code).reply();
        }
    }

    public void writeSerializableAndFlush(RequestCallback callback, int code, @Nullable Serializable data) {
        if(callback!=null) {
            callback.setResultCode(code).setResult(data).reply();
        }
    }
}
