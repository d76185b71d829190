/*
 * Stand-in for the NetEase kit's common UI (not served): what a list does with taps on its rows;
 * by default none is handled.
 */
package com.netease.yunxin.kit.common.ui.viewholder;

import app.common.viewholder.ViewHolderClickHelper;

public interface ViewHolderClickListener {

    default boolean onClick(BaseBean data, int position) {
        return ViewHolderClickHelper.handleItemClick(this, data, position);
    }

    default boolean onLongClick(BaseBean data, int position) {
        return ViewHolderClickHelper.handleItemLongClick(this, data, position);
    }

    default boolean onAvatarClick(BaseBean data, int position) {
        return ViewHolderClickHelper.handleItemChildClick(this, data, position);
    }
}
