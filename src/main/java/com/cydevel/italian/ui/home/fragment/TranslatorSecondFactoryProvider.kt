/*
 * Returns a ViewModelProvider.Factory in the same way as TranslatorFactoryProvider, trying the
 * owner's default factory before the fragment's own.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TranslatorSecondFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the Lazy here produces the owner on the first call, and the same instance is
        // returned on later calls.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = owner
        } else {
            hasDefaultViewModelProviderFactory = null
        }
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            // A null factory from the owner is treated like a missing one and falls through to the
            // fragment.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Fall back to the fragment's own factory
        return fragment.defaultViewModelProviderFactory
    }
}
