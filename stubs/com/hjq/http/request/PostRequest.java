/*
 * Stand-in for EasyHttp's POST request: parameters go into a form body.
 */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpParams;

import okhttp3.Request;

public final class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request.Builder createRequest(String url, HttpParams params) {
        return new Request.Builder().url(url).post(formBody(params));
    }
}
