/*
 * Shows the gift ranking for one dynamic, identified by the dynamicId intent extra. initData
 * attaches a GiftRankAdapter to the list first and then requests GiftListApi, whose success
 * callback hands the returned list to that adapter.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.nortetix.chatapp.http.api.GiftListApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.base.BaseActivity;
import app.ui.binding.InteractActivityBinding;
import app.chat.adapter.GiftRankAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.List;

public final class GiftRankActivity extends BaseActivity  {

    private InteractActivityBinding binding;
    private GiftRankAdapter adapter;

    @Override
    public View createContentView() {
        binding = InteractActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setTitle("礼物榜");
    }

    @Override
    public void initData() {
        // The adapter must exist before loadGiftRank runs, because the success callback writes
        // into this field.
        adapter = new GiftRankAdapter(this);
        binding.list.setAdapter(adapter);
        loadGiftRank();
    }

    private void loadGiftRank() {
        // A missing dynamicId extra yields null from getStringExtra, and that null is passed to
        // setDynamicId as is.
        EasyHttp.get(this)
                .api(new GiftListApi().setDynamicId(getIntent().getStringExtra("dynamicId")))
                .request(new HttpCallback<HttpData<List<GiftListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GiftListApi.Bean>> data) {
                        adapter.setData(data.getData());
                    }
                });
    }
}
