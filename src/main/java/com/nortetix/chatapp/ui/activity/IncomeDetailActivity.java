/*
 * Shows a paged list of income records, listing points when the intent's type extra is 1 and coins
 * otherwise, and loads them page by page into one adapter. initData picks the endpoint and loads
 * the first page. Pull-to-refresh resets page to 1 and reloads, while load-more asks for the next
 * page. Each accepted response appends rows and advances page, so page holds the next page to ask
 * for.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.nortetix.chatapp.http.model.IncomeBean;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.ui.binding.InteractActivityBinding;
import app.chat.adapter.IncomeDetailAdapter;

public final class IncomeDetailActivity extends BaseActivity
        implements StatusPageHost {

    private InteractActivityBinding binding;
    private IncomeDetailAdapter adapter;
    /**
     * Relative path set once in initData; loadData appends the page query to it, e.g.
     * "user/coins?page=2".
     */
    private String endpoint;
    private int page = 1;

    @Override
    public View createContentView() {
        binding = InteractActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initData() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("积分明细");
            endpoint = "user/points";
        } else {
            setTitle("金币明细");
            endpoint = "user/coins";
        }
        loadData();

        // 下拉刷新与上拉加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initView() {
        adapter = new IncomeDetailAdapter(this);
        binding.list.setAdapter(adapter);
    }

    private void loadData() {
        // Captures the page this request asks for so the callback can drop a response that arrives
        // after a refresh changed page, e.g. a page-3 load-more answered after refresh reset page
        // to 1.
        final int requestPage = page;
        EasyHttp.get(this)
                .api(endpoint + "?page=" + page)
                .request(new HttpCallback<HttpListData<IncomeBean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<IncomeBean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        // Page 1 means a first load or a refresh, so old rows are cleared before
                        // the new ones are added.
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().getLists());
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        // 按本页是否有数据设置加载更多
                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        // Advanced only on success, so a failed request leaves page unchanged and
                        // the same page is asked for next time.
                        page++;
                    }
                });
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadData();
        // Called right after the request is sent, so the refresh indicator stops without waiting
        // for the response.
        refreshLayout.finishRefresh();
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadData();
        refreshLayout.finishLoadMore();
    }
}
