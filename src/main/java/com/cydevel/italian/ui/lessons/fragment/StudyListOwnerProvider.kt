/*
 * Casts whatever the producer returns to ViewModelStoreOwner; any other value throws
 * ClassCastException.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class StudyListOwnerProvider(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
