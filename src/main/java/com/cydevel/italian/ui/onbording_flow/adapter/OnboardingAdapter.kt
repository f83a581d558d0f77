/*
 * Feeds ViewPager2 its pages from a fixed list of fragments. A page's position is used directly as
 * the list index, and the page count is the list size.
 */
package com.cydevel.italian.ui.onbording_flow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydevel.italian.base.BaseFragment
import java.util.ArrayList

class OnboardingAdapter(
    fragmentActivity: FragmentActivity,
    private val listOfFragments: ArrayList<out BaseFragment<out ViewBinding>>,
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return listOfFragments[position]
    }

    override fun getItemCount(): Int {
        return listOfFragments.size
    }

}
