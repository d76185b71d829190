package com.netease.yunxin.kit.chatkit.ui;

/**
 * The backend's reply: a code, 200 on success, a message for the user, and the data.
 */
public class HttpData<T> {

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String message;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSucceed() {
        // Only exactly 200 counts as success. Any other code, including other 2xx values, is a
        // failure.
        return code == 200;
    }
}
