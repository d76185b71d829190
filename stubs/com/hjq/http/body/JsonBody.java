/*
 * Stand-in for EasyHttp's JsonBody: a request body holding a map as JSON (written by Gson).
 */
package com.hjq.http.body;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class JsonBody extends RequestBody {

    private final byte[] mJson;

    /**
     * Only maps here; EasyHttp's JsonBody also takes lists and JSON strings.
     */
    public JsonBody(Map<?, ?> map) {
        mJson = new Gson().toJson(map).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/json; charset=utf-8");
    }

    @Override
    public long contentLength() {
        return mJson.length;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws java.io.IOException {
        sink.write(mJson);
    }
}
