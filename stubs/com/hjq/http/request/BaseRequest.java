/*
 * Stand-in for EasyHttp's request builder: collects the request's fields as parameters, lets the
 * interceptor add headers, sends the call through OkHttp, retries it on network failure and
 * delivers the handled result to the listener on the main thread, unless its screen is gone.
 */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import com.hjq.http.model.FileContentResolver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseRequest<T extends BaseRequest<?>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private RequestBody mBody;
    /** Set when the owner is destroyed: a fragment's lifecycle starts over after that, so its state can't tell. */
    private volatile boolean mOwnerDestroyed;

    BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mOwnerDestroyed = true;
                }
            });
        }
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public T api(String path) {
        return api(new PathApi(path));
    }

    /** A body of its own (such as a JsonBody), sent in place of the parameters' form. */
    public T body(RequestBody body) {
        mBody = body;
        return (T) this;
    }

    /** A map sent as a JSON body. */
    public T json(java.util.Map<?, ?> map) {
        return body(new com.hjq.http.body.JsonBody(map));
    }

    protected abstract Request.Builder createRequest(String url, HttpParams params);

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = config.getServer();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        collectParams(mRequestApi, params);
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(mRequestApi, params, headers);
        }
        String url = server.getHost() + server.getPath() + mRequestApi.getApi();
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", getClass().getSimpleName() + " " + url + " " + params.getParams());
        }
        Request.Builder request = createRequest(url, params);
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        Call call = server.getClient().newCall(request.build());
        Type type = resultType(listener.getClass());
        OnHttpListener target = listener;
        deliver(() -> target.onStart(call));
        call.enqueue(new Callback() {

            private int mRetries = config.getRetryCount();

            @Override
            public void onFailure(@NonNull Call failed, @NonNull IOException e) {
                // Any IOException is retried at once here, where EasyHttp retries only timeouts
                // and waits its configured retry time first.
                if (mRetries-- > 0 && !failed.isCanceled()) {
                    failed.clone().enqueue(this);
                    return;
                }
                fail(failed, e);
            }

            @Override
            public void onResponse(@NonNull Call done, @NonNull Response response) {
                Object result;
                try {
                    result = config.getHandler().requestSucceed(mLifecycleOwner, mRequestApi, response, type);
                } catch (Exception e) {
                    fail(done, e);
                    return;
                } finally {
                    response.close();
                }
                deliver(() -> {
                    target.onSucceed(result);
                    target.onEnd(done);
                });
            }

            private void fail(Call failed, Exception e) {
                Exception handled = config.getHandler().requestFail(mLifecycleOwner, mRequestApi, e);
                deliver(() -> {
                    target.onFail(handled);
                    target.onEnd(failed);
                });
            }
        });
    }

    /**
     * The parameters as a body, for POST and PUT: a form, or a multipart form when a parameter is
     * a file or a list of files.
     */
    RequestBody formBody(HttpParams params) {
        if (mBody != null) {
            return mBody;
        }
        // The server's getType() is never read, so the parameters always go as a form, where
        // EasyHttp sends them as JSON for BodyType.JSON.
        boolean files = false;
        for (Object value : params.getParams().values()) {
            files |= value instanceof File || value instanceof List;
        }
        if (!files) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                body.add(param.getKey(), String.valueOf(param.getValue()));
            }
            return body.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
            List<?> values = param.getValue() instanceof List ? (List<?>) param.getValue() : Collections.singletonList(param.getValue());
            for (Object value : values) {
                if (value instanceof FileContentResolver) {
                    FileContentResolver file = (FileContentResolver) value;
                    body.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(file.readBytes(), MediaType.get("application/octet-stream")));
                } else if (value instanceof File) {
                    File file = (File) value;
                    body.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
                } else {
                    body.addFormDataPart(param.getKey(), String.valueOf(value));
                }
            }
        }
        return body.build();
    }

    /** Runs on the main thread, and not at all once the owner is destroyed. */
    private void deliver(Runnable runnable) {
        // The call itself keeps running after the owner is destroyed and only its delivery is
        // dropped, where EasyHttp cancels the owner's calls on destroy.
        MAIN.post(() -> {
            if (!mOwnerDestroyed && mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    /** Every instance field with a value, from the request class and its parents. */
    private static void collectParams(IRequestApi api, HttpParams params) {
        // Field annotations are not read, so EasyHttp's HttpIgnore and HttpRename have no effect
        // here; only static, transient and synthetic fields are left out.
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    params.put(field.getName(), field.get(api));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The type argument the listener's class gives OnHttpListener. */
    private static Type resultType(Class<?> listenerClass) {
        for (Class<?> c = listenerClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType
                    && OnHttpListener.class.isAssignableFrom((Class<?>) ((ParameterizedType) parent).getRawType())) {
                return ((ParameterizedType) parent).getActualTypeArguments()[0];
            }
        }
        return Void.class;
    }

    private static final class PathApi implements IRequestApi {

        private final transient String mPath;

        PathApi(String path) {
            mPath = path;
        }

        @Override
        public String getApi() {
            return mPath;
        }
    }
}
