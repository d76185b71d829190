/*
 * Describes the request for suggested bottle texts; Bean holds them as a plain list of strings.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 写瓶子时“换一换”用的内容
 */
public final class BottleTipsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "bottle/tips";
    }

    public final static class Bean {

        private List<String> contents;

        public List<String> getContents() {
            return contents;
        }
    }
}
