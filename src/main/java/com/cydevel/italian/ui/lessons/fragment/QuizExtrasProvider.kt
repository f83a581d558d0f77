/*
 * Supplies creation extras for a view model: the producer's when one is given, otherwise those of
 * the owner from ownerDelegate.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class QuizExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when there is no producer. An owner lacking a default factory
        // gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            owner.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        }
    }
}
