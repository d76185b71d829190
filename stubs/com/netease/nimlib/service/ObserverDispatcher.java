/*
 * Stand-in for the NetEase IM SDK (not served): the observers registered under each event name
 * ("ServiceObserver/observeSomething"), and the delivery of an event to them on the main thread.
 */
package com.netease.nimlib.service;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverDispatcher {

    private static final Map<String, CopyOnWriteArrayList<Observer<Object>>> OBSERVERS = new ConcurrentHashMap<>();

    private ObserverDispatcher() {}

    @SuppressWarnings("unchecked")
    public static void observe(String name, Observer<?> observer, boolean register) {
        CopyOnWriteArrayList<Observer<Object>> list = OBSERVERS.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>());
        if (register) {
            list.addIfAbsent((Observer<Object>) observer);
        } else {
            list.remove(observer);
        }
    }

    public static void notifyObservers(String name, Object event) {
        List<Observer<Object>> list = OBSERVERS.get(name);
        if (list == null || list.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<Object> observer : list) {
                observer.onEvent(event);
            }
        });
    }
}
