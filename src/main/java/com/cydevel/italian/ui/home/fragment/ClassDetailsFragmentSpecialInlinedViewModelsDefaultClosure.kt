package com.cydevel.italian.ui.home.fragment

import androidx.fragment.app.Fragment

class ClassDetailsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
