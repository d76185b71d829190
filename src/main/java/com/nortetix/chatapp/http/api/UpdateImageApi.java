/*
 * Sends image files to "system/file/upload", optionally running each through ImageUtil first, and
 * Bean holds the urls string returned.
 */
package com.nortetix.chatapp.http.api;

import com.netease.yunxin.kit.common.utils.media.ImageUtil;

import com.hjq.http.config.IRequestApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片 返回地址
 */
public final class UpdateImageApi implements IRequestApi {

    /**
     * 图片文件
     */
    private List<File> files;

    /**
     * 图片文件
     */
    public UpdateImageApi setFiles(List<File> files, boolean isCompress) {
        // With isCompress true, a new list gets ImageUtil.getScaledImageFileWithMD5(image, "jpg")
        // for each file in the same order, and a null list throws here; with it false, the
        // caller's own list reference is kept, so later edits to that list show up in the request.
        if (isCompress) {
            List<File> imagesFileWithMD5 = new ArrayList<>();
            for (File image : files) {
                imagesFileWithMD5.add(ImageUtil.getScaledImageFileWithMD5(image, "jpg"));
            }
            this.files = imagesFileWithMD5;
        } else {
            this.files = files;
        }
        return this;
    }


    @Override
    public String getApi() {
        return "system/file/upload";
    }

    public final class Bean {
        private String urls;

        public String getUrls() {
            return urls;
        }
    }
}
