/*
 * Stand-in for the NetEase kit's common UI (not served): the base of a list row's data.
 */
package com.netease.yunxin.kit.common.ui.viewholder;

public class BaseBean {
}
