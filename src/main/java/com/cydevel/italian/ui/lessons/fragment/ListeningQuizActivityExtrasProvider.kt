/*
 * Supplies creation extras: the producer's, if it is given and returns non-null, else the hosting
 * activity's defaults.
 */
package com.cydevel.italian.ui.lessons.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ListeningQuizActivityExtrasProvider(
    private val ownerExtras: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        ownerExtras?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
