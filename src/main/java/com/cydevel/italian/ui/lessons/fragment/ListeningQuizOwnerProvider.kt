/*
 * Calls ownerProducer on each invocation and passes its owner straight back.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ListeningQuizOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
