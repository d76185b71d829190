/*
 * Stand-in for the Toaster library's interceptor: returns true to drop a toast.
 */
package com.hjq.toast;

public interface IToastInterceptor {

    boolean intercept(CharSequence text);
}
