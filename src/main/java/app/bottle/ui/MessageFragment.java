/*
 * Shows the message screen as two pages, the conversation list and the friend list, under a
 * two-label tab bar. Pager swipes and tab taps are mirrored through onPageSelected and
 * onTabSelected. initView reads the binding, so it needs createView to have run first.
 */
package app.bottle.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.ui.binding.MessageFragmentBinding;
import app.chat.adapter.FeedTabAdapter;

import com.hjq.base.FragmentPagerAdapter;

/**
 *    desc   : 首页-消息
 */
public final class MessageFragment extends BaseFragment<com.nortetix.chatapp.ui.activity.HomeActivity>
        implements FeedTabAdapter.FeedTabSelectListener, ViewPager.OnPageChangeListener {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }
    private MessageFragmentBinding binding;

    private FragmentPagerAdapter<Fragment> pagerAdapter;
    private FeedTabAdapter tabAdapter;

    @Override
    public void initView() {
        // Lets ImmersionBar lay out the top layout below the status bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.topLayout);
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Page 0 is the conversation list and page 1 the friend list, matching the order of the
        // two labels added below.
        pagerAdapter.addFragment( MyConversationFragment.newInstance() );
        pagerAdapter.addFragment( FriendListFragment.newInstance() );
        binding.viewPager.setAdapter( pagerAdapter );
        binding.viewPager.addOnPageChangeListener(this);

        tabAdapter = new FeedTabAdapter(getContext(), 2, false);
        tabAdapter.addItem("聊天");
        tabAdapter.addItem("密友");
        tabAdapter.setOnTabSelectListener(this);
        binding.tabRecycler.setAdapter(tabAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards callbacks that arrive after the pager listener is added but before tabAdapter is
        // assigned.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        binding.viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, so the returned root is what the base class places in the
        // container.
        binding = MessageFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
