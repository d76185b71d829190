/*
 * Stand-in for EasyHttp's cache modes; requests always go to the server.
 */
package com.hjq.http.model;

public enum CacheMode {
    DEFAULT
}
