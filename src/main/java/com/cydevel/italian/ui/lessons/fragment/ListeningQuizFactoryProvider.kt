/*
 * Chooses a view model factory: the owner's default factory when the owner has a non-null one,
 * otherwise the fragment's default factory.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ListeningQuizFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultFactory = owner.defaultViewModelProviderFactory
            // Returns early only for a non-null factory. A null default, or an owner that is not a
            // HasDefaultViewModelProviderFactory, reaches the fragment's factory below.
            if (defaultFactory != null) return defaultFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
