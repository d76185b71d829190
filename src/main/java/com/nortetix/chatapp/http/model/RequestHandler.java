/*
 * Sits between the HTTP library and its callbacks: requestSucceed turns a reply into the
 * callback's declared type or throws, and requestFail maps any exception to an HttpException with
 * a message fit for the user. Messages come from string resources, except server-side failures,
 * whose text comes from the reply.
 */
package com.nortetix.chatapp.http.model;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.ResultException;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.nortetix.chatapp.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Response;

/**
 *    desc   : 请求处理类：把后台的回复解析成回调要的类型，把失败换成给用户看的提示
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception {
        // A non-2xx status stops here, before the body is read; the message ends with the code,
        // e.g. responseCode：404.
        if (!response.isSuccessful()) {
            throw new HttpException(mApplication.getString(R.string.http_response_error) + "，responseCode：" + response.code());
        }
        // A missing body becomes an empty string; string() consumes the stream, so the text is
        // read once and kept for both branches below.
        String text = response.body() == null ? "" : response.body().string();
        if (String.class.equals(type)) {
            return text;
        }
        Object result;
        try {
            result = GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new HttpException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
            // 后台返回的失败，提示语由后台给出
            throw new ResultException(((HttpData<?>) result).getMessage(), result);
        }
        return result;
    }

    @Override
    public Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e) {
        if (e instanceof HttpException) {
            return e;
        }
        // Checked before IOException because a socket timeout is itself an IOException and would
        // otherwise get the generic server-error message.
        if (e instanceof SocketTimeoutException) {
            return new HttpException(mApplication.getString(R.string.http_server_out_time), e);
        }
        if (e instanceof IOException) {
            return new HttpException(mApplication.getString(R.string.http_server_error), e);
        }
        // Any other exception keeps its own message, which may be null.
        return new HttpException(e.getMessage(), e);
    }
}
