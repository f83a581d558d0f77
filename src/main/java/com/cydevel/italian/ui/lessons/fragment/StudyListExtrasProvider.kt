/*
 * Picks the CreationExtras for a ViewModel request: extras from the optional producer win,
 * otherwise the owner's default extras, otherwise an empty set.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class StudyListExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer()
            if (creationExtras != null) return creationExtras
        }
        // Reading the lazy here resolves the owner only when no producer supplied extras.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
