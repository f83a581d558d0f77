/*
 * Chooses a view model factory: the owner's default when the owner offers one, otherwise the
 * fragment's own default factory.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AlphabetsFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the owner on the first call. An owner that is not a
        // HasDefaultViewModelProviderFactory goes straight to the fragment's factory.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
            else -> this.fragment.defaultViewModelProviderFactory
        }
    }
}
