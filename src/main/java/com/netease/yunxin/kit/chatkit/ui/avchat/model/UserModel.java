/*
 * Holds the signed-in user's profile and credentials in public mutable fields, serializable as a
 * whole, with equality decided by mobile alone.
 */
package com.netease.yunxin.kit.chatkit.ui.avchat.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登录后的用户信息
 */
public final class UserModel implements Serializable {

    public String mobile;

    public String avatar;

    /**
     * 网易云IM[云信IM]帐号
     */
    public String imAccid;

    /**
     * 网易云IM[云信IM]的token
     */
    public String imToken;

    /**
     * 登录后的token,用于请求其它服务接口
     */
    public String accessToken;

    /**
     * 用户双人音视频房间的id
     */
    public long avRoomUid;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass()!= UserModel.class) {
            return false;
        }
        UserModel user = (UserModel) obj;
        // Other fields are ignored, and two null mobiles compare equal through TextUtils.equals.
        return TextUtils.equals(mobile,user.mobile);

    }
}
