/*
 * Chooses CreationExtras for a ViewModel scoped to the host activity: the optional producer's
 * extras come first, and without a producer the activity's default extras apply.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class TheoryWebViewActivityExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer()
            if (creationExtras != null) return creationExtras
        }
        // requireActivity throws if the fragment is detached when this runs.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
