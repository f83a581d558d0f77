/*
 * Returns the same fragment it was built with on every call.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.fragment.app.Fragment

class ClassDetailsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
