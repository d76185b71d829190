/*
 * Shows an about screen: it inflates its view binding as the content view, and its view and data
 * setup steps do nothing.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import app.base.BaseActivity;
import app.ui.binding.AboutActivityBinding;

public final class AboutActivity extends BaseActivity {

    private AboutActivityBinding binding;

    @Override
    public View createContentView() {
        binding = AboutActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
