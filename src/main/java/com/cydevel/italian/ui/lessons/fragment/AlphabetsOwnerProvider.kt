/*
 * Calls ownerProducer on every invocation and returns that owner; nothing is cached.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStoreOwner

class AlphabetsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
