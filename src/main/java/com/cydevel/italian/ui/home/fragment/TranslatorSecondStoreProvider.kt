/*
 * Returns the ViewModelStore of the owner held in the Lazy delegate, so the owner is produced on
 * the first call at the latest.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TranslatorSecondStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
