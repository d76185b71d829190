package app.chat.core.widget;

/**
 *    desc   : 界面的业务逻辑持有者，界面销毁时释放
 */
public interface Presenter {

    /**
     * 释放持有的资源
     */
    void release();
}
