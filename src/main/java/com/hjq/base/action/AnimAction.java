package com.hjq.base.action;

import com.hjq.base.R;

/**
 *    desc   : 动画样式
 */
public interface AnimAction {

    /** 缩放动画 */
    int ANIM_CENTER = R.style.ScaleAnimStyle;

    /** 底部弹出动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
}
