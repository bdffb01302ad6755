/*
 * Backs a tabbed ViewPager with fragments and titles kept in two parallel lists, where index i of
 * each list describes page i. The pages can be refilled: clear() empties both lists and
 * addFragment() appends to them, and each call is followed by a change notification.
 */
package com.ralvevex.app883.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public TabsViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        // Both lists grow together here, which keeps getPageTitle(i) valid for every i below
        // getCount().
        mTitles.add(title);
        notifyDataSetChanged();
    }

    public void clear() {
        mFragments.clear();
        mTitles.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    // Pages are replaced when the list is filled again
    @Override
    public int getItemPosition(Object object) {
        // Reporting no kept position makes the pager drop every current page on
        // notifyDataSetChanged and fetch fresh ones from getItem.
        return POSITION_NONE;
    }
}
