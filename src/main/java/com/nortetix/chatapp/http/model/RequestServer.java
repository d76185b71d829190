/*
 * Tells the EasyHttp client where and how to send requests: a host taken from AppConfig, a fixed
 * API path and form-encoded bodies. The cache mode and client come from the interface's default
 * methods.
 */
package com.nortetix.chatapp.http.model;

import app.other.AppConfig;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

/**
 *    desc   : 请求服务器接口
 */
public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        // Read from AppConfig on each call rather than stored here.
        return AppConfig.getHostUrl();
    }

    @Override
    public String getPath() {
        // The trailing slash lets request paths be appended directly after it.
        return "api/v1/";
    }

    @Override
    public BodyType getType() {
        // Request parameters are sent as a form body.
        return BodyType.FORM;
    }

    @Override
    public CacheMode getCacheMode() {
        // Returns the interface default, so this behaves the same as not overriding it.
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public OkHttpClient getClient() {
        return IRequestServer.super.getClient();
    }
}
