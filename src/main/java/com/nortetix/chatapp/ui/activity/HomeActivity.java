/*
 * Hosts the five main pages in a pager driven by a bottom navigation list; both are filled in the
 * same order in initView, so a navigation position and a page index always mean the same page.
 * openHomeTab brings this screen forward with a page class in the intent, and onNewIntent finds
 * that page and selects it in both views. The bottle tab's title carries an unread count, and
 * tapping the feed tab again refreshes it.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.base.FragmentPagerAdapter;

import com.nortetix.chatapp.R;

import app.base.BaseActivity;
import app.bottle.ui.BottleFragment;
import app.bottle.ui.FeedFragment;
import app.bottle.ui.FeedListFragment;
import app.bottle.ui.FindFragment;
import app.bottle.ui.MessageFragment;
import app.bottle.ui.MineFragment;
import app.chat.adapter.NavigationAdapter;
import app.ui.binding.HomeActivityBinding;

/**
 *    desc   : 首页：底部导航切换各个分页
 */
public final class HomeActivity extends BaseActivity implements NavigationAdapter.OnItemSelectListener {

    /**
     * Key for the page class passed from openHomeTab to onNewIntent.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";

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
        // The order of items here must match the fragment order below; setBottleUnreadCount also
        // relies on the bottle item being first.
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

        // 分页与底部导航一一对应
        pagerAdapter = new FragmentPagerAdapter<>(this);
        pagerAdapter.addFragment(BottleFragment.newInstance());
        pagerAdapter.addFragment(FindFragment.newInstance());
        pagerAdapter.addFragment(FeedFragment.newInstance());
        pagerAdapter.addFragment(MessageFragment.newInstance());
        pagerAdapter.addFragment(MineFragment.newInstance());
        binding.pager.setAdapter(pagerAdapter);
        // 五个分页与首页同在，切换时不销毁
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void initData() {}

    /**
     * 回到首页并切到这个页面所在的分页
     */
    public static void openHomeTab(Context context, Class<? extends Fragment> page) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, page);
        // Starting an activity from a non-activity context, such as a service or the application,
        // needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity, removing screens above it, and
        // delivers the intent to onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The page class is read only here, so it takes effect when an existing instance receives
        // the intent.
        Class<?> page = (Class<?>) intent.getSerializableExtra(INTENT_KEY_IN_FRAGMENT_CLASS);
        // 动态列表页在动态分页里
        if (page == FeedListFragment.class) {
            page = FeedFragment.class;
        }
        // Takes the first page that is an instance of the class, e.g. MessageFragment gives index
        // 3; a null class or no match leaves the current tab unchanged.
        for (int i = 0; page != null && i < pagerAdapter.getCount(); i++) {
            if (page.isInstance(pagerAdapter.getItem(i))) {
                navigationAdapter.setSelectedPosition(i);
                binding.pager.setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * 瓶子分页的未读消息数显示在它的导航标题上
     */
    public void setBottleUnreadCount(int count) {
        // Rebuilds item 0 with the same icon and a new title, e.g. count 5 gives the bottle label
        // plus (5), while 0 or a negative count gives the plain label.
        NavigationAdapter.NavigationItem bottle = navigationAdapter.getItem(0);
        navigationAdapter.getData().set(0, new NavigationAdapter.NavigationItem(
                getString(R.string.home_nav_bottle) + (count > 0 ? "(" + count + ")" : ""), bottle.getIcon()));
        navigationAdapter.notifyItemChanged(0);
    }

    /**
     * {@link NavigationAdapter.OnItemSelectListener}
     */
    @Override
    public boolean onItemSelect(int position) {
        // 再次点击动态分页时刷新当前列表
        if (position == binding.pager.getCurrentItem() && pagerAdapter.getItem(position) instanceof FeedFragment) {
            ((FeedFragment) pagerAdapter.getItem(position)).refreshCurrentPage();
        }
        // Switches pages for every position, including a tap on the page already shown, and then
        // reports true.
        binding.pager.setCurrentItem(position);
        return true;
    }
}
