/*
 * Supplies CreationExtras for building a ViewModel. An optional producer is tried first. The
 * lazily resolved owner is consulted only when the producer is absent or yields null, so the owner
 * is not created just to be ignored.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TranslatorExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras?>? = extrasProducer
        if (function0 != null) {
            val invoke: CreationExtras? = function0.invoke()
            // A null result counts the same as having no producer, so control falls through to the
            // owner.
            if (invoke != null) {
                return invoke
            }
        }
        // Fall back to the owner's default extras
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = owner
        } else {
            hasDefaultViewModelProviderFactory = null
        }
        val defaultViewModelCreationExtras: CreationExtras
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory give CreationExtras.Empty rather than null, so
            // invoke never returns null.
            defaultViewModelCreationExtras = CreationExtras.Empty
        }
        return defaultViewModelCreationExtras
    }
}
