/*
 * Pages a fragment list in a ViewPager, in the order the fragments were added. getItem returns the
 * fragment at the page index, and getCount is the list size.
 */
package com.hjq.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : ViewPager 的 Fragment 适配器
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        // Only the page on screen is moved to RESUMED; the other created pages stop at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
        // Tells the pager the count changed, so the new page becomes reachable.
        notifyDataSetChanged();
    }
}
