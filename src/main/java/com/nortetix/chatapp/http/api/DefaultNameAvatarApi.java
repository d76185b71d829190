/*
 * Describes a request for suggested default nicknames and avatars; the gender that is sent picks
 * the set, which comes back as two string lists.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

// 按性别获取默认昵称和头像
public final class DefaultNameAvatarApi implements IRequestApi {

    /**
     * 性别：1 男，2 女
     */
    private int gender;

    /**
     * Gender stays 0 unless it is set, which matches neither of the documented values.
     */
    public DefaultNameAvatarApi setGender(int gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public String getApi() {
        return "user/defaultNameAvatar";
    }

    public final static class Bean {

        private List<String> name;

        private List<String> avatar;

        public List<String> getName() {
            return name;
        }

        public List<String> getAvatar() {
            return avatar;
        }
    }
}
