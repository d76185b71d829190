/*
 * Shows a paged list of users, either recommended or same-city depending on the "type" argument,
 * and lets the user greet or open each one. initView picks the loader from that argument, builds
 * the UserAdapter and wires pull-to-refresh and load-more to the same loader. Both loaders share
 * the page counter: each notes the page it asked for, drops the reply if the counter has moved
 * since, clears the adapter on page 1, appends the rows and then advances the counter. A hello
 * click opens a P2P chat when the user is already accosted, and otherwise posts an accost request
 * that sets the row's flag on success.
 */
package com.nortetix.chatapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.RecommendListApi;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;

import java.util.HashMap;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.RecommendFragmentBinding;
import app.chat.core.ui.adapter.UserAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class RecommendFragment extends BaseFragment<BaseActivity> implements StatusPageHost {

    /**
     * Set in createView; holds the refresh layout, the list and the status layout returned by
     * getStatusLayout.
     */
    private RecommendFragmentBinding binding;
    private UserAdapter adapter;

    /**
     * Sends the invite code as a JSON body; only on success is the row at position marked accosted
     * and redrawn, so the next hello click on it opens a chat instead of accosting again.
     */
    private void accostUser(String imAccid, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accostInviteCode", imAccid);

        EasyHttp.post(this)
                .api("user/accost")
                .body(new com.hjq.http.body.JsonBody(params))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        adapter.getItem(position).setIsAccost(true);
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * 获取列表资源
     */
    private void loadRecommendList() {
        // network request
        final int requestPage = page;
        // requestPage is captured before the call so the callback can tell whether a refresh reset
        // the counter while this request was in flight.
        EasyHttp.get(this)
                .api(new RecommendListApi().setPage(page))
                .request(new HttpCallback<HttpListData<RecommendListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<RecommendListApi.Bean> data) {
                        // Example: page 3 is requested, then a pull-to-refresh sets page to 1; the
                        // page-3 reply arrives with requestPage 3 against page 1 and is dropped,
                        // so stale rows are not appended to the fresh list.
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().getLists());
                        // Emptiness is judged on the whole adapter, not on this reply, so an empty
                        // later page keeps the existing rows showing.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                        // An empty page turns load-more off; a non-empty one turns it back on, for
                        // example after a refresh.
                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        // The counter advances only after a reply is accepted, so a request with
                        // no successful reply leaves page unchanged and the next load-more asks
                        // for it again.
                        nextPage();
                    }
                });
    }

    /**
     * 获取同城列表
     */
    private void loadSameCityList() {
        // network request
        final int requestPage = page;
        // Same flow as loadRecommendList, but the page number goes straight into the path as a
        // query string instead of through RecommendListApi.
        EasyHttp.get(this)
                .api("system/sameCity?page=" + this.page)
                .request(new HttpCallback<HttpListData<RecommendListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<RecommendListApi.Bean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().getLists());
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        nextPage();
                    }
                });
    }

    private void onHelloClick(RecyclerView recyclerView, View childView, int adapterPosition) {
        // Accosted rows open the P2P chat with the row's invite code as account id; the rest send
        // the accost request.
        if (adapter.getItem(adapterPosition).isIsAccost()) {
            Intent chatIntent = new Intent(getContext(), ChatP2PActivity.class);
            chatIntent.putExtra("chat_account_id", adapter.getItem(adapterPosition).getInviteCode());
            startActivity(chatIntent);
        } else {
            accostUser(adapter.getItem(adapterPosition).getInviteCode(), adapterPosition);
        }
    }

    private void openPersonalPage(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(getAttachActivity(), PersonalPageActivity.class);
        // The profile screen receives the invite code under the "imAccid" key.
        intent.putExtra("imAccid", adapter.getItem(position).getInviteCode());
        startActivity(intent);
    }

    /**
     * @param type "1"：推荐列表、"2"：同城列表
     */
    public static RecommendFragment newInstance(String type) {
        // The type travels in the arguments bundle so initView can read it after recreation; "1"
        // and "2" are the values initView acts on.
        Bundle args = new Bundle();
        args.putString("type", type);
        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.setArguments(args);
        return recommendFragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = RecommendFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    /**
     * Next page to request, starting at 1; shared by both loaders and reset only by onRefresh.
     */
    private int page = 1;
    private void nextPage() {
        this.page++;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String type = getArguments().getString("type");
        // Only "1" and "2" start a first load here; any other value leaves the list empty until
        // refresh or load-more.
        if (type.equals("1")) {
            loadRecommendList();
        } else if (type.equals("2")) {
            loadSameCityList();
        }

        adapter = new UserAdapter(getAttachActivity());
        adapter.setOnChildClickListener(R.id.ivHello, (RecyclerView recyclerView, View childView, int adapterPosition) -> this.onHelloClick(recyclerView, childView, adapterPosition));
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> openPersonalPage(recyclerView, itemView, position));
        binding.statusList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Any type other than "1" loads same-city rows here.
                if (type.equals("1")) {
                    loadRecommendList();
                } else {
                    loadSameCityList();
                }
                // The loading indicator is finished right after the request is issued, not when
                // the reply arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply clear the adapter first and makes replies for
                // older in-flight pages fail the page check.
                page = 1;
                if (type.equals("1")) {
                    loadRecommendList();
                } else {
                    loadSameCityList();
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }
}
