/*
 * Shows a two-page pager of RecommendFragment instances kept in step with a tab strip, plus audio
 * and video buttons that open RandomCallActivity. A swipe reports onPageSelected, which highlights
 * the matching tab. A tab tap calls onTabSelected, which moves the pager. createView must run
 * before initView because every step there reads the binding.
 */
package app.bottle.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.RandomCallActivity;
import com.nortetix.chatapp.ui.fragment.RecommendFragment;

import app.aop.SingleClick;
import app.base.BaseFragment;
import app.ui.binding.FindFragmentBinding;
import app.chat.adapter.FeedTabAdapter;

import com.hjq.base.FragmentPagerAdapter;

/**
 *    desc   : 发现
 */
public final class FindFragment extends BaseFragment<HomeActivity>
        implements FeedTabAdapter.FeedTabSelectListener, ViewPager.OnPageChangeListener {

    public static FindFragment newInstance() {
        return new FindFragment();
    }
    private FindFragmentBinding binding;

    private FragmentPagerAdapter<Fragment> pagerAdapter;
    private FeedTabAdapter tabAdapter;

    @Override
    public boolean needsDataLoad() {
        // Returns the opposite of the BaseFragment answer, so this screen's data-load flag is
        // inverted relative to the base default.
        return !super.needsDataLoad();
    }

    @Override
    public void initView() {
        binding.audio.setOnClickListener(this);
        binding.video.setOnClickListener(this);
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Page order must match the tab labels added below: index 0 is the fragment built with
        // "1", index 1 the one built with "2".
        pagerAdapter.addFragment( RecommendFragment.newInstance( "1" ) );
        pagerAdapter.addFragment( RecommendFragment.newInstance( "2" ) );
        binding.pager.setAdapter( pagerAdapter );
        binding.pager.addOnPageChangeListener(this);

        tabAdapter = new FeedTabAdapter(getContext(), 2, false);
        tabAdapter.addItem("推荐");
        tabAdapter.addItem("同城");
        tabAdapter.setOnTabSelectListener(this);
        binding.tabs.setAdapter(tabAdapter);
    }

    @Override
    public void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.audio) {
            Intent intent=new Intent(getContext(), RandomCallActivity.class);
            // The "type" extra is 1 for the audio button and 2 for the video button, and this is
            // the only difference between the two launches.
            intent.putExtra("type",1);
            startActivity(intent);
        }else if (view == binding.video) {
            Intent intent=new Intent(getContext(), RandomCallActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager listener is registered before tabAdapter is assigned, so a page callback in
        // that gap returns early instead of dereferencing null.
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
        // ViewPager reports a changed item through onPageSelected, so tapping tab 1 moves the
        // pager and then re-highlights tab 1 through that callback.
        binding.pager.setCurrentItem(position);
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FindFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
