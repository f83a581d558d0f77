/*
 * Returns the same fragment on every call.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment

class GameOverFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = this.fragment
}
