/*
 * Serves a fixed list of fragments to a ViewPager, one page each in list order.
 * FragmentPagerAdapter keeps created fragments in the manager, so getItem runs only the first time
 * a page is needed.
 */
package com.example.lsproject.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面：列表中的 Fragment 按顺序各占一页
 */
public class MainAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public MainAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
