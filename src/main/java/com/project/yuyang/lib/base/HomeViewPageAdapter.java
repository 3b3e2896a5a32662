/*
 * Supplies fixed fragments and tab titles to a ViewPager; getItem, getCount and getPageTitle index
 * the two lists passed to the constructor.
 */
package com.project.yuyang.lib.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fixed fragments with their titles (same order and size). */
public class HomeViewPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public HomeViewPageAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        // Only the visible page is resumed; the other created pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than fragments throws IndexOutOfBoundsException for the later
        // pages.
        return titles.get(position);
    }
}
