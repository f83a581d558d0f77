/*
 * Returns the view model store of the owner in ownerDelegate, resolving the lazy on its first use.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AlphabetsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
