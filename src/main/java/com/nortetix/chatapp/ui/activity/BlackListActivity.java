/*
 * Lists the users the current user has blocked and lets each one be unblocked. initData requests
 * the first page of blocked users, fills the adapter, and then switches the status layout to empty
 * or complete. Tapping an item's remove button posts that user's invite code to the unblock
 * endpoint. The row is dropped only after that request succeeds.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.listener.HttpCallback;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.UserInfoBean;

import java.util.HashMap;
import com.nortetix.chatapp.widget.StatusLayout;

import app.base.BaseActivity;
import app.ui.binding.BlackListBinding;
import app.chat.core.action.StatusPageHost;
import app.chat.adapter.BlockedUserAdapter;

public final class BlackListActivity extends BaseActivity
        implements StatusPageHost {

    private BlackListBinding binding;
    private BlockedUserAdapter adapter;

    @Override
    public void initData() {
        // Only page 1 is requested; the callback uses the adapter that initView creates.
        EasyHttp.get(this).api("user/block?page=1").request(new HttpCallback<HttpListData<UserInfoBean>>(this) {
            @Override
            public void onSucceed(HttpListData<UserInfoBean> data) {
                adapter.setData(data.getData().getLists());
                // Uses the adapter's count after setData, so an empty result shows the empty
                // status.
                if (adapter.getCount() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }

    /**
     * 移出黑名单，成功后从列表删除
     */
    private void cancelBlock(UserInfoBean user) {
        HashMap<String, String> params = new HashMap<>();
        // The user is identified to the server only by invite code, sent as a JSON body.
        params.put("inviteCode", user.getInviteCode());
        EasyHttp.post(this).api("user/cancelBlock").body(new JsonBody(params)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                // Only the success callback removes the row, so the local list is left unchanged
                // if the request fails.
                adapter.removeItem(user);
            }
        });
    }

    @Override
    public View createContentView() {
        binding = BlackListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new BlockedUserAdapter(this);
        // Looks up the row's user by position at tap time and passes it to cancelBlock.
        adapter.setOnChildClickListener(R.id.tvRemove, (recyclerView, view, position) -> {
            cancelBlock(adapter.getItem(position));
        });
        binding.blacklistView.setAdapter(adapter);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

}
