/*
 * Shows one of two paged lists chosen by the intent's type extra: system notices when type is 1,
 * otherwise interaction records whose avatar and rows open other screens. Only the adapter for the
 * chosen list is created. Refresh and load-more branch on the same type, so they always call the
 * loader that matches that adapter. Both loaders share page, drop responses made stale by a
 * refresh, append rows, switch between empty and content status, and post an "updateNotice" event
 * on each accepted response.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.InteractListApi;
import com.nortetix.chatapp.http.api.SysNoticeListApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.ui.binding.InteractActivityBinding;
import app.chat.adapter.InteractListAdapter;
import app.chat.adapter.SysNoticeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;

public final class InteractActivity extends BaseActivity
        implements StatusPageHost {

    private InteractActivityBinding binding;
    /**
     * Created only when type is not 1; stays null for the notice list.
     */
    private InteractListAdapter adapter;
    /**
     * Created only when type is 1; stays null for the interaction list.
     */
    private SysNoticeAdapter noticeAdapter;
    private int type;
    /**
     * Next page to request, shared by both loaders; reset to 1 on refresh.
     */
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
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("系统通知");
            noticeAdapter = new SysNoticeAdapter(this);
            binding.list.setAdapter(noticeAdapter);
            loadSysNotices();
            // Only the notice list changes the content background color.
            binding.contentRoot.setBackgroundColor(Color.parseColor("#fff2f2f2"));
        } else {
            loadInteractList();
            adapter = new InteractListAdapter(this);
            // Avatar taps are handled apart from row taps, so they open the profile page rather
            // than the comment screen.
            adapter.setOnChildClickListener(R.id.ivAvatar, this::onAvatarClick);
            adapter.setOnItemClickListener(this::onItemClick);
            binding.list.setAdapter(adapter);
        }

        // 下拉刷新与上拉加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initView() {

    }

    private void loadInteractList() {
        // Remembered so that a response for a page a refresh has since reset is ignored, e.g. page
        // 2 answered after refresh set page to 1.
        final int requestPage = page;
        EasyHttp.get(this)
                .api(new InteractListApi()
                                .setPage(page))
                .request(new HttpCallback<HttpListData<InteractListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<InteractListApi.Bean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        // Posted for every accepted page before the list is updated, so
                        // "updateNotice" subscribers are notified even when the page is empty.
                        EventBus.getDefault().post(MessageEvent.create("updateNotice"));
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
                            // An empty page turns load-more off, e.g. if page 4 returns no rows,
                            // the user can't pull for page 5 until a later response has rows.
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        // Incremented only after success, so a failed request is retried at the
                        // same page.
                        page++;
                    }
                });
    }

    private void loadSysNotices() {
        final int requestPage = page;
        EasyHttp.get(this)
                .api(new SysNoticeListApi()
                        .setPage(page))
                .request(new HttpCallback<HttpListData<SysNoticeListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<SysNoticeListApi.Bean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        // Notices post the same event as interaction records.
                        EventBus.getDefault().post(MessageEvent.create("updateNotice"));
                        if (page == 1) {
                            noticeAdapter.clearData();
                        }
                        noticeAdapter.addData(data.getData().getLists());
                        if (noticeAdapter.getData() == null || noticeAdapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        page++;
                    }
                });
    }

    private void onAvatarClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(this, PersonalPageActivity.class);
        // The record's invite code is passed under the imAccid extra.
        intent.putExtra("imAccid", adapter.getItem(position).getInviteCode());
        startActivity(intent);
    }

    private void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(this, CommentActivity.class);
        // CommentActivity receives the record's platform id as its id extra.
        intent.putExtra("id", adapter.getItem(position).getPlatformId());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (type == 1) {
            loadSysNotices();
        } else {
            loadInteractList();
        }
        // Finished right after the request is sent, not when the response arrives.
        refreshLayout.finishRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (type == 1) {
            loadSysNotices();
        } else {
            loadInteractList();
        }
        // As with refresh, the load-more indicator stops before the response arrives.
        refreshLayout.finishLoadMore();
    }
}
