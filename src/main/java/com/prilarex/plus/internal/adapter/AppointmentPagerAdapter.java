/*
 * Supplies a ViewPager, through FragmentPagerAdapter, with fragments and tab titles kept in two
 * parallel lists that grow together.
 */
package com.prilarex.plus.internal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class AppointmentPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;
    public AppointmentPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        fragments = new ArrayList<>(size);
        titles = new ArrayList<>(size);
    }
    /**
     * Appends to both lists in step, so position n in getItem and getPageTitle names the same
     * page; no change notification is sent.
     */
    public void addAppointmentFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
