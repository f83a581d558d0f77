/*
 * Defers to the given producer on each call and returns the owner it yields then.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ClassDetailsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
