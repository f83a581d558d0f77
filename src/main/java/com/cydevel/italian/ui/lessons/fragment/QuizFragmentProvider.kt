/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment

class QuizFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
