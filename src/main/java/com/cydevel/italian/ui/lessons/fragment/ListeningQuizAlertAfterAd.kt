/*
 * Waits half a second, then shows the common alert through the fragment's child fragment manager.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.ui.home.util.showCommonAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ListeningQuizAlertAfterAd(
    private val fragment: ListeningQuizFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        fragment.showCommonAlert(fragment.childFragmentManager) {
            // Only an alert result of 1 opens the unlock feature; other values are ignored.
            if (it == 1) {
                fragment.showUnlockFeature()
            }
        }
    }

}
