/*
 * Serves a list of fragments to a ViewPager by position through the activity's fragment manager.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.project.yuyang.lib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Pages of an activity's fragments, each kept once created. */
class FragmentPagerAdapter<F : Fragment>(activity: FragmentActivity) :
    androidx.fragment.app.FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<F>()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
