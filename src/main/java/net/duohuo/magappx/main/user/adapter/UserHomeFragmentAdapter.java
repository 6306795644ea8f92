/*
 * Supplies a fixed list of fragments to a ViewPager, one page per element in list order.
 */
package net.duohuo.magappx.main.user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 用户主页的 tab 页
 */
public class UserHomeFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept as given, so its order and size are the pages.
     */
    final List<Fragment> fragments;

    public UserHomeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the visible page is moved to resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
