/*
 * Stand-in for EasyHttp's request description: the path under the server, with the request's
 * fields sent as its parameters.
 */
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
