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

import app.chat.core.base.BaseFragment;
import app.ui.binding.SocailFragmentBinding;
import app.chat.adapter.FeedTabAdapter;

import d.k.b.j_2;

/**
 * Hosts three feed lists in a ViewPager with a matching tab strip. Tab index, page index and the
 * FeedListFragment type ("1" to "3") must stay in the same order.
 */
public final class FeedFragment
        extends BaseFragment<HomeActivity>
        implements FeedTabAdapter.FeedTabSelectListener,
        ViewPager.OnPageChangeListener {

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    private SocailFragmentBinding binding;
    private FeedTabAdapter tabAdapter;
    private j_2<Fragment> pagerAdapter;

    @Override
    public boolean isLazyLoadEnabled() {
        // Inverts the base class setting, so this fragment's lazy-load behaviour is the opposite
        // of the default.
        return !super.isLazyLoadEnabled();
    }

    public void refreshCurrentPage() {
        // The cast holds only because every page added in initView is a FeedListFragment.
        FeedListFragment fragment = (FeedListFragment) pagerAdapter.a(binding.viewPager.x());
        fragment.refresh();
    }

    @Override
    public void initView() {
        d.j.a.i_2.e2(this, binding.tabList);
        pagerAdapter = new j_2<>(this);
        // Pages are added in the same order as the tab labels below; the "1", "2", "3" types line
        // up with tabs 0, 1 and 2.
        pagerAdapter.d(FeedListFragment.newInstance("1"));
        pagerAdapter.d(FeedListFragment.newInstance("2"));
        pagerAdapter.d(FeedListFragment.newInstance("3"));
        binding.viewPager.d0(pagerAdapter);
        binding.viewPager.c(this);

        tabAdapter = new FeedTabAdapter(w0(), 2, false);
        tabAdapter.addItem("全部");
        tabAdapter.addItem("同城");
        tabAdapter.addItem("关注");
        tabAdapter.setOnTabSelectListener(this);
        binding.tabList.setAdapter(tabAdapter);
        l0(R.id.ivPublish);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.ivPublish) {
            R(PublishEmoActivity.class);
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
        // The pager listener is registered before tabAdapter is created, so a page-selected
        // callback can arrive while it is still null.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onTabClicked(RecyclerView recyclerView, int position) {
        // Tab clicks drive the pager, and the pager's page-selected callback then updates the tab
        // highlight. Returning true accepts the selection.
        binding.viewPager.e0(position);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = SocailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
