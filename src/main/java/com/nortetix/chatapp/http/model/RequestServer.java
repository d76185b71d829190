package com.nortetix.chatapp.http.model;

import common.app.base.config.AppConfig;

import d.k.d.i.e_2;
import d.k.d.i.l_2;
import d.k.d.i.m_2;
import d.k.d.m.a_2;
import d.k.d.m.b_2;

import okhttp3.OkHttpClient;

/**
 *    desc   : 请求服务器接口
 */
public class RequestServer implements m_2 {

    /**
     * The host comes from AppConfig at call time, so changes to that config affect later requests.
     */
    @Override
    public String c() {
        return AppConfig.getHostUrl();
    }

    @Override
    public String getPath() {
        // The trailing slash matters if request paths are appended to this prefix.
        return "api/v1/";
    }

    @Override
    public a_2 getType() {
        // Requests are sent as FORM.
        return a_2.FORM;
    }

    @Override
    public b_2 a() {
        return l_2.a(this);
    }

    @Override
    public OkHttpClient b() {
        return e_2.a(this);
    }
}
