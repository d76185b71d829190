/*
 * Shows one of four paged user lists chosen by the "type" argument: "0" friends, "1" follows, "2"
 * fans, "3" blocked users. The first three share a FansListAdapter built with 1, 2 or 3; "3" uses
 * BlockedUserAdapter, whose remove button calls cancelBlock. Each request reads the shared page
 * counter, and its success callback appends rows, switches the status layout between empty and
 * complete, toggles load-more and advances page. Pull-to-refresh resets page to 1 so the next
 * success clears the adapter first; load-more repeats the request for the current page, and
 * responses for a page that is no longer current are dropped.
 */
package app.bottle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.UserInfoBean;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;

import app.chat.core.action.StatusPageHost;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.RecommendFragmentBinding;
import app.chat.adapter.BlockedUserAdapter;
import app.chat.adapter.FansListAdapter;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public final class UserListFragment extends BaseFragment<BaseActivity> implements StatusPageHost {
    private RecommendFragmentBinding binding;
    private FansListAdapter userAdapter;
    private BlockedUserAdapter blockAdapter;

    /**
     * The type string is read in initView; any value other than "0" to "3" creates no adapter and
     * sends no request.
     */
    public static UserListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        UserListFragment fragment = new UserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initView() {
        // The fragment must be made through newInstance, since a missing argument bundle or type
        // would throw here.
        String type = getArguments().getString("type");

        if (type.equals("0")) {
            // The success callback reads userAdapter, so it relies on arriving after this branch
            // has assigned the adapter.
            requestFriends();
            userAdapter = new FansListAdapter(getContext(), 1);
            binding.statusList.setAdapter(userAdapter);
        } else if (type.equals("1")) {
            requestFollows();
            userAdapter = new FansListAdapter(getContext(), 2);
            binding.statusList.setAdapter(userAdapter);
        } else if (type.equals("2")) {
            requestFans();
            userAdapter = new FansListAdapter(getContext(), 3);
            binding.statusList.setAdapter(userAdapter);
        } else if (type.equals("3")) {
            requestBlocked();
            blockAdapter = new BlockedUserAdapter(getContext());
            // Each row's remove button passes the user at that position to cancelBlock.
            blockAdapter.setOnChildClickListener(R.id.tvRemove, (recyclerView, itemView, position) -> {
                UserInfoBean user = blockAdapter.getItem(position);
                cancelBlock(user);
            });
            binding.statusList.setAdapter(blockAdapter);
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refresh) {


                // Resetting page makes the callback's page == 1 branch clear old rows, and makes
                // any older request still in flight fail its page check, so its rows are dropped.
                page = 1;
                if (type.equals("0")) {
                    requestFriends();
                } else if (type.equals("1")) {
                    requestFollows();
                } else if (type.equals("2")) {
                    requestFans();
                } else if (type.equals("3")) {
                    requestBlocked();
                }
                // The indicator closes as soon as the request is sent; the list itself changes
                // later, in the callback.
                refresh.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refresh) {
                // page was already advanced by the last success, so this asks for the next unseen
                // page.
                if (type.equals("0")) {
                    requestFriends();
                } else if (type.equals("1")) {
                    requestFollows();
                } else if (type.equals("2")) {
                    requestFans();
                } else if (type.equals("3")) {
                    requestBlocked();
                }
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Loads one page of blocked users into blockAdapter; the other three request methods follow
     * the same steps against their own endpoints.
     */
    private void requestBlocked() {
        // Snapshot of the page this request asks for, compared in the callback against the live
        // counter.
        final int requestPage = page;
        com.hjq.http.EasyHttp.get(this).api("user/block?page=" + page)

                .request(new HttpCallback<HttpListData<UserInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<UserInfoBean> data) {
                        // Example: a load-more for page 3 is in flight when the user refreshes; it
                        // captured 3 but page is now 1, so its response is ignored.
                        if (requestPage != page) {
                            return;
                        }
                        // Page 1 means a fresh load, so old rows are cleared before the new ones
                        // are appended, replacing the list instead of extending it.
                        if (page == 1) {
                            blockAdapter.clearData();
                        }
                        blockAdapter.addData(data.getData().getLists());
                        // Emptiness is judged on the whole adapter, so an empty later page still
                        // leaves the earlier rows showing.
                        if (blockAdapter.getData() == null || blockAdapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        // Load-more stays enabled only while the last page returned rows; e.g.
                        // page 4 returning an empty or null list disables it and ends paging.
                        if (data.getData().getLists() != null && data.getData().getLists().size() != 0) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        // page advances only on success, so after a failed request the next
                        // load-more asks for the same page again.
                        page++;
                    }
                });
    }

    /**
     * Same steps as requestBlocked against user/friends, filling userAdapter.
     */
    private void requestFriends() {
        final int requestPage = page;
        com.hjq.http.EasyHttp.get(this).api("user/friends?page=" + page)
                .request(new HttpCallback<HttpListData<UserInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<UserInfoBean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            userAdapter.clearData();
                        }
                        userAdapter.addData(data.getData().getLists());
                        if (userAdapter.getData() == null || userAdapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        if (data.getData().getLists() != null && data.getData().getLists().size() != 0) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        page++;
                    }
                });
    }

    /**
     * Same steps as requestBlocked against user/fans, filling userAdapter.
     */
    private void requestFans() {
        final int requestPage = page;
        com.hjq.http.EasyHttp.get(this).api("user/fans?page=" + page)
                .request(new HttpCallback<HttpListData<UserInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<UserInfoBean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            userAdapter.clearData();
                        }
                        userAdapter.addData(data.getData().getLists());
                        if (userAdapter.getData() == null || userAdapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        if (data.getData().getLists() != null && data.getData().getLists().size() != 0) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        page++;
                    }
                });
    }

    /**
     * Same steps as requestBlocked against user/follow, filling userAdapter.
     */
    private void requestFollows() {
        final int requestPage = page;
        com.hjq.http.EasyHttp.get(this).api("user/follow?page=" + page)
                .request(new HttpCallback<HttpListData<UserInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpListData<UserInfoBean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            userAdapter.clearData();
                        }
                        userAdapter.addData(data.getData().getLists());
                        if (userAdapter.getData() == null || userAdapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }

                        if (data.getData().getLists() != null && data.getData().getLists().size() != 0) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        page++;
                    }
                });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = RecommendFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Next page to request, starting at 1; shared by all four request methods and the refresh
     * listener.
     */
    private int page = 1;

    /**
     * Unblocks by sending the user's invite code as a JSON body; the row is removed only in the
     * success callback, so the list changes only once the server accepts.
     */
    private void cancelBlock(UserInfoBean user) {
        HashMap<String, String> params = new HashMap<>();
        params.put("inviteCode", user.getInviteCode());
        com.hjq.http.EasyHttp.post(this).api("user/cancelBlock").body(new com.hjq.http.body.JsonBody(params))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        blockAdapter.removeItem(user);
                    }
                });
    }
}
