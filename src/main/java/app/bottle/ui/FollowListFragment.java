/*
 * Shows three UserListFragment pages, built with "1", "2" and "3", behind a three-label tab list.
 * Swiping and tapping stay in sync through onPageSelected and onTabSelected, each moving the other
 * side to the same index. The tab labels must stay in the same order as the pages.
 */
package app.bottle.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.ui.activity.HomeActivity;

import app.base.BaseFragment;
import app.ui.binding.FriendFragmentBinding;
import app.chat.adapter.FeedTabAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;

/**
 *    desc   : 关注
 */
public final class FollowListFragment extends BaseFragment<HomeActivity> implements FeedTabAdapter.FeedTabSelectListener, ViewPager.OnPageChangeListener {
    public static FollowListFragment newInstance() {
        return new FollowListFragment();
    }
    private FriendFragmentBinding binding;

    private FragmentPagerAdapter<Fragment> pagerAdapter;
    private FeedTabAdapter tabAdapter;
    @Override
    public void initView() {
        // Passes the tab list to ImmersionBar as the title bar, so it is laid out clear of the
        // status bar.
        ImmersionBar.setTitleBar(this,binding.tabList);
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Index 0 pairs with the first label below, index 1 with the second and index 2 with the
        // third; reordering one list without the other mismatches tabs and pages.
        pagerAdapter.addFragment( UserListFragment.newInstance( "1" ) );
        pagerAdapter.addFragment( UserListFragment.newInstance( "2" ) );
        pagerAdapter.addFragment( UserListFragment.newInstance( "3" ) );
        binding.viewPager.setAdapter( pagerAdapter );
        binding.viewPager.addOnPageChangeListener(this);

        tabAdapter = new FeedTabAdapter(getContext(), 1, false);
        tabAdapter.addItem("关注");
        tabAdapter.addItem("粉丝");
        tabAdapter.addItem("黑名单");
        tabAdapter.setOnTabSelectListener(this);
        binding.tabList.setAdapter(tabAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageSelected(int position) {
        // The page listener is attached before tabAdapter exists, so an early page callback
        // returns instead of failing on null.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // setCurrentItem fires onPageSelected when the item changes, which in turn updates the tab
        // highlight.
        binding.viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // The binding must be ready before initView.
        binding = FriendFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
}
