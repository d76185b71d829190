/*
 * Stand-in for the NetEase IM SDK (not served): a service implementation, and the API its callers
 * get: each call runs on the one implementation with a new callback current, and returns that
 * callback as the call's future.
 */
package com.netease.nimlib.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public abstract class AbstractService {

    private static final ThreadLocal<RequestCallback> CURRENT = new ThreadLocal<>();

    /** The callback of the call running on this thread. */
    protected RequestCallback currentCallback() {
        return CURRENT.get();
    }

    public static <T> T serve(Class<T> api, AbstractService service) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(service, args);
            }
            RequestCallback callback = new RequestCallback();
            CURRENT.set(callback);
            try {
                method.invoke(service, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } finally {
                CURRENT.remove();
            }
            return callback;
        }));
    }
}
