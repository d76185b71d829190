/*
 * Shows a paged feed from system/dynamics, filtered by the "type" argument that newInstance
 * stores. The first load starts in initView. Pull-to-refresh, refresh() and scrollToTop (through
 * autoRefresh) restart from page 1, and load-more asks for the next page. loadDynamics shares page
 * with its callback, which drops out-of-date replies, clears on page 1, appends rows, sets the
 * empty or content status, toggles load-more and advances page.
 */
package app.bottle.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortetix.chatapp.http.model.EmoBean;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;

import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.RecommendFragmentBinding;
import app.chat.adapter.EmoListAdapter;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class FeedListFragment extends BaseFragment<BaseActivity> implements  StatusPageHost {

    private EmoListAdapter adapter;
    /**
     * Next page to request, counting from 1; only an accepted reply increments it.
     */
    private int page = 1;

    private RecommendFragmentBinding binding;


    /**
     * 从第一页重新加载
     */
    public void refresh() {
        // Entry point for a host to reload from page 1. The old rows are cleared only when that
        // reply arrives.
        page = 1;
        loadDynamics();
    }

    private void loadDynamics() {
        final int requestPage = page;
        // The url reads page directly, which equals requestPage at this point. getArguments() must
        // exist, as newInstance ensures, and a missing "type" is appended as the text null.
        com.hjq.http.EasyHttp.get(this)
                .api("system/dynamics?page=" + page+"&type="+getArguments().getString("type"))
                .request(new HttpCallback<HttpListData<EmoBean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<EmoBean> data) {
                        // Example: a refresh during a page-3 load-more resets page to 1, so the
                        // page-3 reply arrives with requestPage 3 against a smaller page and is
                        // ignored.
                        if (requestPage != page) {
                            return;
                        }
                        // With no data payload the callback returns before clearing, changing the
                        // status or advancing page, so the same page is requested next time.
                        if (data.getData() == null) {
                            return;
                        }
                        // page equals requestPage here, so this clears the list only for a page-1
                        // reply.
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().getLists());
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            //有数据
                            showComplete();
                        }
                        // An empty reply turns load-more off until a later non-empty reply turns
                        // it back on.
                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            // 没有更多情况下
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            // 启用上拉加载更多功能
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        page++;
                    }
                });
    }

    public static FeedListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type",type);
        FeedListFragment fragment = new FeedListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void scrollToTop(){
        // autoRefresh runs the onRefresh listener set in initView, so returning to the top also
        // reloads from page 1.
        binding.statusList.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // This request starts before the adapter is created. The adapter is read only inside the
        // reply callback, not while the request is issued.
        loadDynamics();
        adapter = new EmoListAdapter(getContext());
        binding.statusList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull @NotNull RefreshLayout refreshLayout) {
                loadDynamics();
                // Both animations are finished as soon as the request is issued, not when its
                // reply arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                loadDynamics();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = RecommendFragmentBinding.inflate(layoutInflater,viewGroup,false);
        return binding.getRoot();
    }

    @Override
    public void showStatus(int drawableRes, int stringRes, StatusLayout.OnRetryListener retry) {
        StatusPageHost.super.showStatus(drawableRes, stringRes, retry);
    }

    @Override
    public void showEmpty() {
        StatusPageHost.super.showEmpty();
    }

    @Override
    public void showComplete() {
        StatusPageHost.super.showComplete();
    }

    @Override
    public void showCustomStatus(Drawable drawable, CharSequence message, StatusLayout.OnRetryListener retry) {
        StatusPageHost.super.showCustomStatus(drawable, message, retry);
    }

    @Override
    public void showLoading() {
        StatusPageHost.super.showLoading();
    }

    @Override
    public void showNetError(StatusLayout.OnRetryListener retry) {
        StatusPageHost.super.showNetError(retry);
    }

    @Override
    public void showTipResId(int stringRes) {
        StatusPageHost.super.showTipResId(stringRes);
    }

}
