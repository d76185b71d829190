/*
 * Hosts a BottleListFragment: the layout is inflated into the binding, and initData places the
 * fragment in the ll_root container.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import app.base.BaseActivity;
import app.ui.binding.MyBottleActivityBinding;
import app.bottle.ui.BottleListFragment;
import com.nortetix.chatapp.R;

public final class MyBottleActivity extends BaseActivity {

    private MyBottleActivityBinding binding;

    @Override
    public View createContentView() {
        binding = MyBottleActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Adds a fresh BottleFragment into ll_root unless one is already there.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_root) == null) {
            // The check matters after recreation, when the fragment manager restores the earlier
            // fragment itself and another add would stack a second one.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.ll_root, BottleListFragment.newInstance())
                    .commit();
        }
    }
}
