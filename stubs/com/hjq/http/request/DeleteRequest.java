/*
 * Stand-in for EasyHttp's DELETE request: parameters go into the query, as for GET.
 */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpParams;

import okhttp3.Request;

public final class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request.Builder createRequest(String url, HttpParams params) {
        return new GetRequest(null).createRequest(url, params).delete();
    }
}
