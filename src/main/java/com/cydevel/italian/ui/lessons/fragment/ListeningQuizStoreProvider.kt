/*
 * Returns the owner's view model store, resolving ownerDelegate on its first read.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ListeningQuizStoreProvider(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
