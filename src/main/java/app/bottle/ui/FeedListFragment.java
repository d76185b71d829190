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
import app.chat.core.base.BaseActivity;
import app.chat.core.base.BaseFragment;
import app.ui.binding.RecommendFragmentBinding;
import app.chat.adapter.EmoListAdapter;

import d.k.d.l.a_2;
import d.k.d.n.g_2;
import d.p.a.a.b.a.f_2;
import d.p.a.a.b.d.h_2;

import l.e.a.e_2;

/**
 * Dynamics feed, filtered by the "type" argument passed to newInstance.
 */
public final class FeedListFragment extends BaseFragment<BaseActivity> implements  StatusPageHost {

    private EmoListAdapter adapter;
    private int page = 1;

    private RecommendFragmentBinding binding;


    /**
     * This requires the arguments set by newInstance. A missing "type" key puts the text "null"
     * into the query.
     */
    private void loadDynamics() {
        ((g_2) d.k.d.b_2.f(this)
                .c("system/dynamics?page=" + page+"&type="+getArguments().getString("type")))
                .s(new a_2<HttpListData<EmoBean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<EmoBean> data) {
                        // Page 1 replaces the adapter's rows and later pages are appended.
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().getLists());
                        // The empty status follows the total rows held, so an empty later page
                        // keeps the content visible.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            //有数据
                            showContent();
                        }
                        if (data.getData().getLists() == null || data.getData().getLists().size() == 0) {
                            // 没有更多情况下
                            binding.refreshLayout.z0(false);
                        } else {
                            // 启用上拉加载更多功能
                            binding.refreshLayout.z0(true);
                        }
                        // This increments on every success, including an empty page.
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


    /**
     * This needs the view to exist, because binding is assigned only in createView.
     */
    public void scrollToTop(){
        binding.statusList.scrollToPosition(0);
        binding.refreshLayout.C();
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
        // The first page is requested here because initData is empty.
        loadDynamics();
        adapter = new EmoListAdapter(w0());
        binding.statusList.setAdapter(adapter);
        binding.refreshLayout.t0(new h_2() {
            @Override
            public void K(@b.b.n0 @e_2 f_2 refreshLayout) {
                // page is not reset here, so this loads the page after the last one. h() is called
                // as soon as the request starts.
                loadDynamics();
                refreshLayout.h();
            }

            @Override
            public void v(@b.b.n0 @e_2 f_2 refreshLayout) {
                // The reset comes before the load so that the success callback clears the old
                // rows.
                page = 1;
                loadDynamics();
                refreshLayout.S();
            }
        });
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = RecommendFragmentBinding.inflate(layoutInflater,viewGroup,false);
        return binding.getRoot();
    }

    @Override
    public void showStatus(int drawableRes, int stringRes, StatusLayout.OnRetry retry) {
        StatusPageHost.super.showStatus(drawableRes, stringRes, retry);
    }

    @Override
    public void showEmpty() {
        StatusPageHost.super.showEmpty();
    }

    @Override
    public void showContent() {
        StatusPageHost.super.showContent();
    }

    @Override
    public void showCustomStatus(Drawable drawable, CharSequence message, StatusLayout.OnRetry retry) {
        StatusPageHost.super.showCustomStatus(drawable, message, retry);
    }

    @Override
    public void showLoading() {
        StatusPageHost.super.showLoading();
    }

    @Override
    public void showNetError(StatusLayout.OnRetry retry) {
        StatusPageHost.super.showNetError(retry);
    }

    @Override
    public void showTipResId(int stringRes) {
        StatusPageHost.super.showTipResId(stringRes);
    }

}
