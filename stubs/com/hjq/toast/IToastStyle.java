/*
 * Stand-in for the Toaster library's style: where a toast is placed.
 */
package com.hjq.toast;

public interface IToastStyle {

    int getGravity();

    int getXOffset();

    int getYOffset();
}
