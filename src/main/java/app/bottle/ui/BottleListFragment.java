/*
 * Shows a paged list of bottle messages fetched from bottle/msgList. Each resume, each
 * pull-to-refresh and each "receiveMessage" EventBus event sets page back to 1 and calls
 * loadMessages, while load-more calls it with the current page. The success callback then fills
 * the adapter, switches the status layout between empty and content, toggles load-more and
 * advances page. Tapping a row's avatar opens the personal page, and tapping the row opens the
 * bottle chat; both use the row's invite code.
 */
package app.bottle.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.BottleBean;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.activity.BottleChatActivity;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;

import app.chat.core.action.StatusPageHost;
import app.base.BaseFragment;
import app.ui.binding.RecommendFragmentBinding;
import app.chat.adapter.BottleAdapter;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottleListFragment extends BaseFragment<app.base.BaseActivity> implements StatusPageHost {

    private BottleAdapter adapter;
    /**
     * Next page to request, counting from 1. The refresh paths reset it to 1, and only an accepted
     * reply increments it.
     */
    private int page = 1;
    private RecommendFragmentBinding binding;



    private void loadMessages() {
        // requestPage pins the page this call asks for, so the callback can compare it with page
        // when the reply arrives. Only onSucceed is overridden, so a failed request leaves both
        // the list and page as they were.
        final int requestPage = page;
        com.hjq.http.EasyHttp.get(this).api("bottle/msgList?page=" + requestPage)
                .request(new HttpCallback<HttpListData<BottleBean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<BottleBean> data) {
                        // Clearing happens only on success, so the old rows stay on screen while a
                        // reset reload is in flight or if it fails. A reply for a page other than
                        // the one now expected is dropped.
                        if (requestPage != page) {
                            return;
                        }
                        // Example: onResume sets page to 1, the reply for page 1 clears and
                        // refills the list, and page becomes 2. A load-more then asks for page 2,
                        // and its rows are appended.
                        if (requestPage == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().getLists());
                        // Emptiness is judged on the whole list after appending, so an empty later
                        // page keeps the content status.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            //有数据
                            showComplete();
                        }
                        // Load-more depends on this reply alone: an empty page turns it off until
                        // a later non-empty reply turns it back on.
                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            // 没有更多情况下
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            // 启用上拉加载更多功能
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        // Because page grows only here, two load-more calls made before a reply
                        // both ask for the same page. The first reply moves page from 2 to 3, and
                        // the second, still carrying requestPage 2, fails the check above.
                        page++;
                    }
                });
    }

    private void openPersonalPage(RecyclerView recyclerView, View childView, int position) {
        Intent intent = new Intent(getContext(),PersonalPageActivity.class);
        // Of the click arguments only position is read; the row's invite code is sent under the
        // "imAccid" key.
        intent.putExtra("imAccid",adapter.getItem(position).getInviteCode());
        startActivity(intent);
    }

    private void openBottleChat(RecyclerView recyclerView, View childView, int position) {
        Intent intent = new Intent(getContext(),BottleChatActivity.class);
        // The chat screen receives the row's name, its invite code under "accid", and its avatar.
        intent.putExtra("name",adapter.getItem(position).getName());
        intent.putExtra("accid",adapter.getItem(position).getInviteCode());
        intent.putExtra("avatar",adapter.getItem(position).getAvatar());

        startActivity(intent);
    }

    public static BottleListFragment newInstance() {
        Bundle args = new Bundle();

        BottleListFragment fragment = new BottleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initData() {
        // This registration pairs with the unregister in onDestroyView, and it is what lets
        // onMessageEvent receive events.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull @NotNull RefreshLayout refreshLayout) {
                loadMessages();
                // The footer animation is finished as soon as the request is issued, not when its
                // reply arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                loadMessages();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initView() {
        adapter = new BottleAdapter(getContext());

        adapter.setOnChildClickListener(R.id.avatar_view, this::openPersonalPage);
        adapter.setOnItemClickListener(this::openBottleChat);
        binding.statusList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timber.log.Timber.i("http----------------");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. Only the "receiveMessage" text triggers a reload from page 1,
        // and removing the event as sticky stops it from reaching a later registration.
        if (event.message.equals("receiveMessage")) {
            page = 1;
            loadMessages();
            EventBus.getDefault().removeStickyEvent(event);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Each return to the foreground reloads the list from page 1.
        loadMessages();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = RecommendFragmentBinding.inflate(layoutInflater,viewGroup,false);
        return binding.getRoot();
    }

    /**
     * This override and the show* overrides below only forward to the StatusPageHost defaults;
     * loadMessages relies on showEmpty and showComplete.
     */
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
