/*
 * Hands back the stored fragment each time it is invoked, with no other work.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.fragment.app.Fragment

class TranslatorSecondFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
