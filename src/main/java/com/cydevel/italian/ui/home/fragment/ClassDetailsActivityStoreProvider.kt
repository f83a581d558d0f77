/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared with
 * that activity.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ClassDetailsActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
