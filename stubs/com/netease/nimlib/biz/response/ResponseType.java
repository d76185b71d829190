/* Stand-in for the NetEase IM SDK (not served): names the service and command an answer class reads. */
package com.netease.nimlib.biz.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseType {

    int service();

    String command();
}
