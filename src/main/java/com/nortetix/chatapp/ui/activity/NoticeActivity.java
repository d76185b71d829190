/*
 * Inflates a notice screen with two clickable rows, registers this activity as their click
 * listener, and matches each click to its row with no further action. It loads no data.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.nortetix.chatapp.R;

import app.base.BaseActivity;
import app.ui.binding.NoticeActivityBinding;

public class NoticeActivity extends BaseActivity {

    private NoticeActivityBinding binding;

    @Override
    public View createContentView() {
        binding = NoticeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.rlInteract,R.id.rlSys);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlSys:
                break;
            case R.id.rlInteract:
                break;
        }
    }
}
