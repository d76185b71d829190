package com.nortetix.chatapp.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.base.FragmentPagerAdapter;

import com.nortetix.chatapp.R;

import app.base.BaseActivity;
import app.bottle.ui.FeedFragment;
import app.bottle.ui.FindFragment;
import app.bottle.ui.MessageFragment;
import app.chat.adapter.NavigationAdapter;
import app.ui.binding.HomeActivityBinding;

/**
 *    desc   : 首页：底部导航切换各个分页
 */
public final class HomeActivity extends BaseActivity implements NavigationAdapter.OnItemSelectListener {

    private HomeActivityBinding binding;
    private NavigationAdapter navigationAdapter;
    private FragmentPagerAdapter<Fragment> pagerAdapter;

    @Override
    public View createContentView() {
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        navigationAdapter = new NavigationAdapter(this);
        navigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_bottle),
                ContextCompat.getDrawable(this, R.drawable.home_bottle_selector)));
        navigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_find),
                ContextCompat.getDrawable(this, R.drawable.home_find_selector)));
        navigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_social),
                ContextCompat.getDrawable(this, R.drawable.home_social_selector)));
        navigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_message),
                ContextCompat.getDrawable(this, R.drawable.home_message_selector)));
        navigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_mine),
                ContextCompat.getDrawable(this, R.drawable.home_mine_selector)));
        navigationAdapter.setOnItemSelectListener(this);
        binding.navigationList.setAdapter(navigationAdapter);

        // 分页与底部导航一一对应；瓶子和我的分页还没有加入构建，先放空白页
        pagerAdapter = new FragmentPagerAdapter<>(this);
        pagerAdapter.addFragment(new Fragment());
        pagerAdapter.addFragment(FindFragment.newInstance());
        pagerAdapter.addFragment(FeedFragment.newInstance());
        pagerAdapter.addFragment(MessageFragment.newInstance());
        pagerAdapter.addFragment(new Fragment());
        binding.pager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {}

    /**
     * {@link NavigationAdapter.OnItemSelectListener}
     */
    @Override
    public boolean onItemSelect(int position) {
        // 再次点击动态分页时刷新当前列表
        if (position == binding.pager.getCurrentItem() && pagerAdapter.getItem(position) instanceof FeedFragment) {
            ((FeedFragment) pagerAdapter.getItem(position)).refreshCurrentPage();
        }
        binding.pager.setCurrentItem(position);
        return true;
    }
}
