package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.nortetix.chatapp.R;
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

    }

    @Override
    public View createContentView() {
        binding = BlackListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new BlockedUserAdapter(this);
        adapter.setOnChildClickListener(R.id.tvRemove, (recyclerView, view, position) -> {

        });
        binding.blacklistView.setAdapter(adapter);
    }

    @Override
    public StatusLayout getStatusLayout() {
        // This reads binding, so it is valid only after createContentView has run.
        return binding.statusLayout;
    }

}
