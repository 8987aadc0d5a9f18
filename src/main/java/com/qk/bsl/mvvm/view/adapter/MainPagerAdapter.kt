/*
 * Shows a fixed list of fragments in a view pager, and the page count follows the size of that
 * list.
 */
package com.qk.bsl.mvvm.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(fm: FragmentManager, fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    private val fragments: List<Fragment> = fragments

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    /**
     * The super call keeps the base PagerAdapter result, POSITION_UNCHANGED, so
     * notifyDataSetChanged does not make the pager recreate its pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

}
