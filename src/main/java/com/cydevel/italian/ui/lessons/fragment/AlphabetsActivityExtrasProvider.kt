/*
 * Supplies creation extras for a view model. It uses the producer's extras when a producer is
 * given, and otherwise the hosting activity's default extras.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AlphabetsActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached, so the fallback works only
        // while it is attached.
        this.extrasProducer?.invoke()?.let {
            return it
        } ?: return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
