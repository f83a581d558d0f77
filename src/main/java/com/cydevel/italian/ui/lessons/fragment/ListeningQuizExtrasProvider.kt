/*
 * Supplies creation extras for a view model: the producer's when available, otherwise those of the
 * owner held by ownerDelegate.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ListeningQuizExtrasProvider(
    private val ownerExtras: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * A missing producer and a producer that returns null both fall back to the owner. An owner
     * without a default factory gives CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        ownerExtras?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
