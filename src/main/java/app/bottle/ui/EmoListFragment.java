/*
 * Shows a user's posts in a paged list with pull-to-refresh and load-more, fetched from
 * "system/dynamicByInviteCode" with the account id taken from the "imAccid" argument. The page
 * field is shared by refresh, load-more, the "publish_emo_success" event and the response
 * callback. Callers reset it to 1 for a fresh list, and each accepted response advances it by one.
 * A page 1 response clears the adapter before adding, while later pages append. The adapter is
 * also told whether the list belongs to the account stored in MMKV.
 */
package app.bottle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortetix.chatapp.http.model.EmoBean;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.tencent.mmkv.MMKV;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.PersonalEmoFragmentBinding;
import app.chat.adapter.EmoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;

/**
 * desc   ：个人动态
 */
public final class EmoListFragment extends BaseFragment<BaseActivity> implements StatusPageHost {
    private PersonalEmoFragmentBinding binding;
    private EmoAdapter adapter;
    private String imAccid;
    /**
     * Next page to request, starting at 1. After page 1 succeeds it becomes 2, so the next
     * load-more asks for page 2.
     */
    private int page = 1;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = PersonalEmoFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initView() {
        // Registered here and released in onDestroy.
        EventBus.getDefault().register(this);
        imAccid = getArguments().getString("imAccid");
        // The MMKV default of "" means equals is never called on a missing value. The flag is true
        // only when imAccid is the stored account.
        adapter = new EmoAdapter(getAttachActivity(), MMKV.defaultMMKV().getString("imAccid","").equals(imAccid));
        binding.statusList.setAdapter(adapter);
        binding.statusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadEmoList();
                // The indicator is closed as soon as the request is issued, not in the response
                // callback.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                loadEmoList();
                refreshLayout.finishRefresh();
            }

        });
    }

    public static EmoListFragment newInstance(String accid) {
        Bundle args = new Bundle();
        args.putString("imAccid",accid);
        EmoListFragment fragment = new EmoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        loadEmoList();
    }

    private void loadEmoList(){
        // Snapshot of the page this request is for, compared in the callback to drop replies
        // overtaken by a reset. Example: load-more sends page 2, then a refresh sets page to 1;
        // when the page 2 reply arrives, requestPage is 2 and page is 1, so the reply is ignored.
        final int requestPage = page;
        EasyHttp.get(this)
                .api("system/dynamicByInviteCode?page="+page+"&inviteCode="+imAccid)
                .request(new HttpCallback<HttpListData<EmoBean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<EmoBean> result) {
                        if (requestPage != page) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }

                        if (page == 1) {
                            //清空数据
                            adapter.clearData();
                        }

                        adapter.addData(result.getData().getLists());
                        // The empty state is judged on the whole adapter, not on this page alone,
                        // so an empty later page keeps the existing list visible.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        // An empty page disables load-more, and any non-empty page re-enables it.
                        if (result.getData().getLists() == null || result.getData().getLists().size() == 0) {
                            binding.statusRefresh.setEnableLoadMore(false);
                        } else {
                            binding.statusRefresh.setEnableLoadMore(true);
                        }
                        // Advanced only after an accepted response, so a failed or dropped request
                        // leaves the same page to be requested again.
                        page++;
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A new post resets the list to page 1, so it reloads from the top and is cleared when the
        // reply arrives.
        if (event.message.equals("publish_emo_success")) {
            page=1;
            loadEmoList();
        }
    }
}
