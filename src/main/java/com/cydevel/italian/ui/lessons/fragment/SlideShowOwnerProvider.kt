/*
 * Returns whatever owner the wrapped producer gives, calling that producer on each invoke.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SlideShowOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
