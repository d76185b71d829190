package app.bottle.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chat.client.base.BaseFragment;
import app.ui.binding.MessageFragmentBinding;
import app.chat.adapter.FeedTabAdapter;

import d.j.a.i_2;
import d.k.b.j_2;

/**
 *    desc   : 首页-消息
 */
public final class MessageFragment extends BaseFragment
        implements FeedTabAdapter.FeedTabSelectListener, ViewPager.OnPageChangeListener {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }
    private MessageFragmentBinding binding;

    private j_2<Fragment> pagerAdapter;
    private FeedTabAdapter tabAdapter;

    @Override
    public void initView() {
        // Applied to the top layout before the pager and tabs are set up.
        i_2.e2(this,binding.topLayout);
        pagerAdapter = new j_2<>(this);
        // Page 0 is the conversations page and page 1 the contacts page, matching the tab order
        // "聊天" then "密友".
        pagerAdapter.d( MyConversationFragment.newInstance() );
        pagerAdapter.d( ContactListFragment.newInstance() );
        binding.viewPager.d0( pagerAdapter );
        binding.viewPager.c(this);

        tabAdapter = new FeedTabAdapter(getHostContext(), 2, false);
        tabAdapter.addItem("聊天");
        tabAdapter.addItem("密友");
        tabAdapter.setTabSelectListener(this);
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
        // Skips page events that arrive before the tab adapter exists.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public boolean onItemSelected(RecyclerView recyclerView, int position) {
        // Tab index is used directly as the page index; both lists hold two entries.
        binding.viewPager.e0(position);
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = MessageFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
