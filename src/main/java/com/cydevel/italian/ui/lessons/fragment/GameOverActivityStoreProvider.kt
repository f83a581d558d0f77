/*
 * Returns the hosting activity's view model store, so view models kept there outlive this
 * fragment.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GameOverActivityStoreProvider(private val fragment: Fragment) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore = this.fragment.requireActivity().viewModelStore
}
