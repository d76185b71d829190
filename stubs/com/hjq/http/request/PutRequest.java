/*
 * Stand-in for EasyHttp's PUT request: parameters go into a form body.
 */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpParams;

import okhttp3.Request;

public final class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request.Builder createRequest(String url, HttpParams params) {
        return new Request.Builder().url(url).put(formBody(params));
    }
}
