/*
 * Chooses the view-model factory: the lazily resolved owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package com.cydevel.italian.ui.onboarding_end_flow.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class UnlockFeatureFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the owner here forces the lazy delegate, so the owner must be available when the
        // factory is requested.
        return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            ((ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
        } else fragment.defaultViewModelProviderFactory
    }
}
