/*
 * Shows a paged list of users from user/closeFriends, and tapping a row opens a one-to-one chat
 * with that user. The fragment is its own refresh, load-more and item-click listener. initView
 * creates the adapter and wires the listeners, and initData requests page 1. onRefresh resets to
 * page 1 and onLoadMore asks for the next page. The loadFriends callback drops out-of-date
 * replies, clears on page 1, appends rows, sets the empty or content status, toggles load-more and
 * advances page.
 */
package app.bottle.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.http.model.UserInfoBean;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;

import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.RecommendFragmentBinding;
import app.chat.adapter.ContactListAdapter;

import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *    desc   : 联系人 Fragment
 */
public final class FriendListFragment extends BaseFragment<BaseActivity> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, StatusPageHost {

    private ContactListAdapter adapter;
    /**
     * Next page to request, counting from 1; onRefresh resets it, and an accepted reply increments
     * it.
     */
    private int page = 1;
    private RecommendFragmentBinding binding;


    private void loadFriends() {
        // Pins the requested page so the callback can tell whether a refresh or another load has
        // moved page since.
        final int requestPage = page;
        com.hjq.http.EasyHttp.get(this).api("user/closeFriends?page=" + page)
                .request(new HttpCallback<HttpListData<UserInfoBean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<UserInfoBean> data) {
                        // Example: a refresh while page 2 is loading sets page to 1, so the page-2
                        // reply fails this check and changes nothing.
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            adapter.clearData();
                        }
                        // Rows of a later page are appended after those already shown.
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
                        // Advancing only after an accepted reply means a failed request is retried
                        // with the same page.
                        page++;
                    }
                });
    }

    public static FriendListFragment newInstance() {
        // No arguments are set, since this list takes no parameters.
        return new FriendListFragment();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        loadFriends();
        // The footer animation is finished as soon as the request is issued, not when its reply
        // arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initData() {
        loadFriends();
    }

    @Override
    public void initView() {
        adapter = new ContactListAdapter(getContext());
        // The fragment is the click listener, so row taps arrive in onItemClick.
        adapter.setOnItemClickListener(this);
        binding.statusList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(getContext(), ChatP2PActivity.class);
        // Only position is read; the row's invite code goes to the chat screen under
        // "chat_account_id".
        intent.putExtra("chat_account_id",adapter.getItem(position).getInviteCode());
        startActivity(intent);
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // The old rows stay visible until the page-1 reply clears them.
        page = 1;
        loadFriends();
        refreshLayout.finishRefresh();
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
