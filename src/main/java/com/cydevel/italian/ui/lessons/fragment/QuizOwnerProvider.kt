/*
 * Returns the owner from the wrapped producer, running that producer anew on each call.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStoreOwner

class QuizOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
