/*
 * Base adapter that keeps one list of items and tells the RecyclerView how it changed.
 * getItemCount follows the list size, and each mutator edits the list and then sends the matching
 * notify call.
 */
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 列表数据适配器基类
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private List<T> mDataSet = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * 获取数据总数
     */
    public int getCount() {
        return mDataSet.size();
    }

    /**
     * 设置新的数据，null 当作空列表
     */
    public void setData(@Nullable List<T> data) {
        // Keeps the given list itself rather than a copy, so later add and remove calls change the
        // caller's list, and that list must be mutable.
        mDataSet = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * 获取某个位置上的数据
     */
    public T getItem(int position) {
        return mDataSet.get(position);
    }

    /**
     * 在末尾添加一条数据
     */
    public void addItem(T item) {
        mDataSet.add(item);
        // Reports the new last index; e.g. adding to a list of 4 items notifies position 4.
        notifyItemInserted(mDataSet.size() - 1);
    }

    @Nullable
    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 在末尾追加数据
     */
    public void addData(List<T> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除某个位置上的数据
     */
    public void removeItem(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first element equal to the item; an item that is not in the list is ignored.
     */
    public void removeItem(T item) {
        int position = mDataSet.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }
}
