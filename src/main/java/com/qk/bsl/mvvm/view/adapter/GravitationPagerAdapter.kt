/*
 * Shows a fixed set of fragments in a view pager and gives each page a tab title; the list of
 * titles sets the page count, and titles are paired with fragments by index.
 */
package com.qk.bsl.mvvm.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GravitationPagerAdapter(fm: FragmentManager,
                              private val titles: List<String>,
                              fragments: List<Fragment>) : FragmentPagerAdapter(fm, 0) {
    private val fragments: List<Fragment> = fragments

    /**
     * The count comes from titles, so getItem throws IndexOutOfBoundsException if fragments has
     * fewer entries than titles.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getPageTitle(i: Int): CharSequence {
        return titles[i]
    }
}
