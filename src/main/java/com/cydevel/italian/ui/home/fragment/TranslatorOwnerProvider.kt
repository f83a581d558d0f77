/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so any other result
 * fails the cast.
 */
package com.cydevel.italian.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class TranslatorOwnerProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
