/*
 * Returns the hosting activity's default view model factory; requireActivity throws if the
 * fragment has no activity.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class QuizActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
