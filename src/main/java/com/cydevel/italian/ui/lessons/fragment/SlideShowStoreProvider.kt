/*
 * Gives the ViewModelStore of the lazily held owner, which the first call creates.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SlideShowStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
