/*
 * Stand-in for the NetEase IM SDK (not served): names the service and the commands ("command#kind")
 * one answer class reads.
 */
package com.netease.nimlib.transport.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseMapping {

    int service();

    String[] commands();
}
