/*
 * Supplies creation extras: the producer's when one is given, otherwise those of the owner held by
 * ownerDelegate.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AlphabetsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The lazy owner is resolved only when there is no producer. An owner without a default
     * factory yields CreationExtras.Empty.
     */
    override operator fun invoke(): CreationExtras {
        this.extrasProducer?.invoke()?.let {
            return it
        } ?: return this.ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
