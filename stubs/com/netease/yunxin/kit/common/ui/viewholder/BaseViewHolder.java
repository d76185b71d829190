/*
 * Stand-in for the NetEase kit's common UI (not served): a list row bound to its data, handing
 * taps to the list's listener.
 */
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public ViewHolderClickListener itemListener = new ViewHolderClickListener() {};

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindData(T data, int position);
}
