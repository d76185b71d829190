/*
 * Stand-in for the NetEase kit's common UI (not served): the colour an account's avatar shows
 * while it has no picture, the same for the same account.
 */
package com.netease.yunxin.kit.common.ui.utils;

public final class AvatarColor {

    private static final int[] COLORS = {0xFF7E57C2, 0xFF26A69A, 0xFFEF6C00, 0xFF42A5F5, 0xFFEC407A};

    private AvatarColor() {}

    public static int avatarColor(String account) {
        return COLORS[Math.floorMod(account == null ? 0 : account.hashCode(), COLORS.length)];
    }
}
