/*
 * Describes the album request for one user, who is chosen by invite code; the reply parses into
 * Bean's image and video lists.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;
import com.nortetix.chatapp.http.model.NinePicBean;

import java.util.List;

/**
 * 用户的相册：图片和视频
 */
public final class AlbumApi implements IRequestApi {

    /**
     * 用户的邀请码
     */
    private String inviteCode;

    /**
     * Chainable; returns the same request object.
     */
    public AlbumApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public String getApi() {
        return "user/album";
    }

    /**
     * Images and videos share the NinePicBean shape and differ only by the key they arrive under.
     */
    public static final class Bean {

        private List<NinePicBean> image;
        private List<NinePicBean> video;

        public List<NinePicBean> getImage() {
            return image;
        }

        public List<NinePicBean> getVideo() {
            return video;
        }
    }
}
