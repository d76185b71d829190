/*
 * Converts a dp value to pixels using the screen density, rounding to the nearest pixel.
 */
package com.netease.yunxin.alvolia.ui.utils

import android.content.Context

//转化成实际上的像素点
fun Int.dip2Px(context: Context):Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}
