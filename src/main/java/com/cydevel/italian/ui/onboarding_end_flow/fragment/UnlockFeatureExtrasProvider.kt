/*
 * Yields view-model creation extras: the supplied producer's result when present, otherwise the
 * owner's default extras, or empty extras if the owner offers no defaults.
 */
package com.cydevel.italian.ui.onboarding_end_flow.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UnlockFeatureExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only when no producer was given.
            if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
