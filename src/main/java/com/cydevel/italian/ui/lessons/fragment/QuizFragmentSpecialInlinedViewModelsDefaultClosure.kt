package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment

class QuizFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
