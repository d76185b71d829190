/*
 * Mutable holder for one image in a selectable grid: id, URL and a selected flag.
 */
package com.nortetix.chatapp.http.model;

public class NinePicBean {
    private int id;
    private String url;
    /**
     * Starts false, so new items begin unselected until setSelected(true).
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
