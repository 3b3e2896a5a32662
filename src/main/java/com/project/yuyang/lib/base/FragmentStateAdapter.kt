/*
 * Supplies a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter. The
 * RESUME_ONLY_CURRENT_FRAGMENT behaviour resumes only the visible page. Page titles come from the
 * first title list passed in.
 */
package com.project.yuyang.lib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentStateAdapter(fm: FragmentManager, val list: List<Fragment>, vararg titleList: ArrayList<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var pageTitleList: Array<out ArrayList<String>> = titleList

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Only the first vararg list is read. At least one list must be passed, and it must hold
        // an entry for every position, or the indexing throws.
        return pageTitleList[0][position]
    }
}
