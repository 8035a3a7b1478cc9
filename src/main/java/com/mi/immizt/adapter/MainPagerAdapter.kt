/*
 * Serves a fixed page list to a ViewPager by index; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the shown page gets resumed, and the rest stop at started.
 */
package com.mi.immizt.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mi.immizt.base.BaseFragment

class MainPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<BaseFragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size
}
