/*
 * Stand-in for EasyHttp's server description: host, path prefix, body type, cache mode and
 * client.
 */
package com.hjq.http.config;

import com.hjq.http.EasyConfig;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public interface IRequestServer {

    String getHost();

    String getPath();

    BodyType getType();

    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    default OkHttpClient getClient() {
        return EasyConfig.getInstance().getClient();
    }
}
