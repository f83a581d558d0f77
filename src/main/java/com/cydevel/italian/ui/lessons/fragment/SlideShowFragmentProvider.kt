/*
 * A function object that returns the fragment it was built with.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment

class SlideShowFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
