/*
 * Supplies a fixed list of Fragments to a ViewPager by position through FragmentPagerAdapter. The
 * list is stored as given, so changes made to it later are seen by the adapter.
 */
package com.brabeno.app.activity.Administrator.doorLockManage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页的Fragment适配器
 */
public class AuthFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public AuthFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
