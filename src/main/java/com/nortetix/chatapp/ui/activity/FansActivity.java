/*
 * Hosts four list pages in a ViewPager with a tab strip above it, and keeps the two in step in
 * both directions. Swiping to a page reports its index to onPageSelected, which highlights the
 * matching tab; tapping a tab reaches onTabSelected, which moves the pager. The page to open comes
 * from the position intent extra and defaults to the first page.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.ui.binding.FansActivityBinding;
import app.chat.adapter.FeedTabAdapter;
import app.bottle.ui.UserListFragment;
import com.hjq.base.FragmentPagerAdapter;

public final class FansActivity extends BaseActivity
        implements FeedTabAdapter.FeedTabSelectListener, ViewPager.OnPageChangeListener {

    private FansActivityBinding binding;
    private FeedTabAdapter tabAdapter;

    private FragmentPagerAdapter<Fragment> pagerAdapter;

    @Override
    public View createContentView() {
        binding = FansActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Fragments and the tab labels added below are matched only by index, so the fourth label
        // belongs to the fragment built with "3"; inserting or reordering in one list without the
        // other mismatches them.
        pagerAdapter.addFragment(UserListFragment.newInstance("0"));
        pagerAdapter.addFragment(UserListFragment.newInstance("1"));
        pagerAdapter.addFragment(UserListFragment.newInstance("2"));
        pagerAdapter.addFragment(UserListFragment.newInstance("3"));

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        tabAdapter = new FeedTabAdapter(this, 2, true);
        tabAdapter.addItem("好友");
        tabAdapter.addItem("关注");
        tabAdapter.addItem("粉丝");
        tabAdapter.addItem("黑名单");
        tabAdapter.setOnTabSelectListener(this);
        binding.tabRecycler.setAdapter(tabAdapter);
        // Called last so the pager already has its adapter and both listeners; for example, a
        // position extra of 2 selects the third fragment.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }


    /**
     * 标签滑动监听
     *
     * @param position 当前页码
     */
    @Override
    public void onPageSelected(int position) {
        // The page listener is registered before tabAdapter is created, so a callback arriving in
        // between would otherwise dereference null.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    /**
     * 标签点击事件
     *
     * @param recyclerView 标签项列表
     * @param position     被点击的位置
     * @return 是否切换
     */
    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        binding.viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position,  float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
