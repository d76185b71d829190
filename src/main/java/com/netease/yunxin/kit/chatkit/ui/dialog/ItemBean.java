/*
 * Plain holder for a menu entry's title, icon number and lock flag, with getters and setters and
 * no other logic.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

public class ItemBean {
    private String title;
    private int icon;
    private boolean lock;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLock() {
        return lock;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
