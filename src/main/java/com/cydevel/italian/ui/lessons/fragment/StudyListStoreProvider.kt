/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving that owner on first use.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StudyListStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
