/*
 * Returns the ViewModelStore of the lazily held owner; the first call is the one that creates that
 * owner.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class QuizStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
