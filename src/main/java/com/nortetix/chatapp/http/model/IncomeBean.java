/*
 * Mutable holder for one income record. coins, points, afterCoins and afterPoints are kept as
 * Strings, so any arithmetic must first parse them; only type is an int. Each field is set on its
 * own, and no after value is computed from the others.
 */
package com.nortetix.chatapp.http.model;

public class IncomeBean {
    /**
     * A String rather than a number, so a value such as "12.5" keeps its text exactly; comparing
     * amounts needs parsing.
     */
    private String coins;
    private int type;
    private String content;
    private String at;
    private String points;
    /**
     * Not derived from points or coins; it holds whatever was set.
     */
    private String afterPoints;
    private String afterCoins;

    public String getAfterCoins() {
        return afterCoins;
    }

    public String getAfterPoints() {
        return afterPoints;
    }

    public String getAt() {
        return at;
    }

    public String getCoins() {
        return coins;
    }

    public String getContent() {
        return content;
    }

    public String getPoints() {
        return points;
    }

    public int getType() {
        return type;
    }

    public void setAfterCoins(String afterCoins) {
        this.afterCoins = afterCoins;
    }

    public void setAfterPoints(String afterPoints) {
        this.afterPoints = afterPoints;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setType(int type) {
        this.type = type;
    }
}
