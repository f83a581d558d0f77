/*
 * Returns the host activity's ViewModelStore, so resulting ViewModels live as long as the
 * activity, not the fragment.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class TheoryWebViewActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
