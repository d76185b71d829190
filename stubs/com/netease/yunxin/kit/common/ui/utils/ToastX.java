/*
 * Stand-in for the NetEase kit's toast helper: shows the text as the app's other toasts are shown.
 */
package com.netease.yunxin.kit.common.ui.utils;

import com.hjq.toast.ToastUtils;

public final class ToastX {

    private ToastX() {}

    public static void showShortToast(String text) {
        ToastUtils.show(text);
    }
}
