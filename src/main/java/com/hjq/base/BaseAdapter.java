/*
 * Base RecyclerView adapter whose inner ViewHolder binds itself and wires clicks from listeners
 * stored on the adapter. A holder reads the listeners when it is constructed, so listeners set
 * after it exists do not reach it. Attaching to a RecyclerView records it for inflation and for
 * listener calls, and supplies a vertical linear layout manager when none is set.
 */
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *    desc   : RecyclerView 适配器技术基类
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Child click listeners keyed by view id: one per id, and a later put replaces the earlier
     * one.
     */
    private final SparseArray<OnChildClickListener> mChildClickListeners = new SparseArray<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding is delegated to the holder, so subclasses implement onBindView instead of this
        // method.
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Only fills a missing manager, so one the caller set beforehand wins.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(generateDefaultLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // After detaching, listener calls receive a null RecyclerView and new holders inflate
        // without a parent.
        mRecyclerView = null;
    }

    /**
     * 生成默认的布局摆放器
     */
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    /**
     * 设置条目点击监听，在 ViewHolder 创建前设置才生效
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 设置条目长按监听，在 ViewHolder 创建前设置才生效
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    /**
     * 设置子 View 点击监听，在 ViewHolder 创建前设置才生效
     */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        mChildClickListeners.put(id, listener);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            // Inflating against the RecyclerView without attaching gives the layout root its
            // layout params; before attach the parent is null.
            this(LayoutInflater.from(getContext()).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // The item view is made clickable only when an item listener exists, which keeps
            // onClick's itemView branch from meeting a null listener.
            if (mItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (mItemLongClickListener != null) {
                itemView.setOnLongClickListener(view -> {
                    // A position outside 0 to count-1 (for example -1 while the layout is
                    // changing) makes the long click return false, so the event is not consumed.
                    int position = getLayoutPosition();
                    return position >= 0 && position < getItemCount()
                            && mItemLongClickListener.onItemLongClick(mRecyclerView, view, position);
                });
            }
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                // Child ids that are absent from this item's layout are skipped.
                View childView = findViewById(mChildClickListeners.keyAt(i));
                if (childView != null) {
                    childView.setOnClickListener(this);
                }
            }
        }

        /**
         * 数据绑定回调
         */
        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // Same range check as the long click, so a click on a holder that is being removed is
            // ignored.
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            if (view == itemView) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
                return;
            }
            // Looked up by the clicked view's id, matching the keys used when the children were
            // wired.
            OnChildClickListener listener = mChildClickListeners.get(view.getId());
            if (listener != null) {
                listener.onChildClick(mRecyclerView, view, position);
            }
        }
    }

    /**
     * 条目点击监听类
     */
    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * 条目长按监听类
     */
    public interface OnItemLongClickListener {

        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * 子 View 点击监听类
     */
    public interface OnChildClickListener {

        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
