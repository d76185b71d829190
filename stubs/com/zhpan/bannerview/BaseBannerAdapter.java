/*
 * Stand-in for BannerViewPager's adapter: the page layout, its holder and the binding of each page.
 */
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    public abstract void onBind(VH holder, T data, int position, int pageSize);
}
