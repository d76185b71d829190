/*
 * Hosts a three-page feed: a ViewPager of FeedListFragment pages and a RecyclerView tab strip
 * backed by FeedTabAdapter, kept in step in both directions. Tapping a tab moves the pager through
 * onTabSelected, and swiping the pager moves the tab highlight through onPageSelected. initView
 * reads binding, so it relies on createView having inflated the layout first. The publish button
 * opens PublishEmoActivity, and refreshCurrentPage lets callers reload whichever page is showing.
 */
package app.bottle.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.PublishEmoActivity;

import app.base.BaseFragment;
import app.ui.binding.SocailFragmentBinding;
import app.chat.adapter.FeedTabAdapter;

import com.hjq.base.FragmentPagerAdapter;

public final class FeedFragment
        extends BaseFragment<HomeActivity>
        implements FeedTabAdapter.FeedTabSelectListener,
        ViewPager.OnPageChangeListener {

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    private SocailFragmentBinding binding;
    private FeedTabAdapter tabAdapter;
    private FragmentPagerAdapter<Fragment> pagerAdapter;

    public void refreshCurrentPage() {
        // The cast holds because every page added in initView is a FeedListFragment; adding a page
        // of another type would make this throw ClassCastException.
        FeedListFragment fragment = (FeedListFragment) pagerAdapter.getItem(binding.viewPager.getCurrentItem());
        fragment.refresh();
    }

    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.tabList);
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Page order must match the tab labels added below: tab at index i selects page i in both
        // directions, so reordering one list without the other mislinks them.
        pagerAdapter.addFragment(FeedListFragment.newInstance("1"));
        pagerAdapter.addFragment(FeedListFragment.newInstance("2"));
        pagerAdapter.addFragment(FeedListFragment.newInstance("3"));
        binding.viewPager.setAdapter(pagerAdapter);
        // The listener is registered before tabAdapter is assigned, which is why onPageSelected
        // checks it for null.
        binding.viewPager.addOnPageChangeListener(this);

        tabAdapter = new FeedTabAdapter(getContext(), 2, false);
        tabAdapter.addItem("全部");
        tabAdapter.addItem("同城");
        tabAdapter.addItem("关注");
        tabAdapter.setOnTabSelectListener(this);
        binding.tabList.setAdapter(tabAdapter);
        setOnClickListener(R.id.ivPublish);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.ivPublish) {
            startActivity(PublishEmoActivity.class);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (tabAdapter == null) {
            return;
        }
        // Only the tab highlight changes here; the pager is already on this page, so there is no
        // call back into setCurrentItem.
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // Tab positions map one-to-one to pager positions, e.g. the third tab (index 2) shows the
        // third FeedListFragment.
        binding.viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = SocailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
