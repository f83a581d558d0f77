package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.ui.home.util.showCommonAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the common alert after a short delay; choice 1 opens the unlock feature
internal class ReadingQuizAlertAfterAd(
    private val fragment: ReadingQuizFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500) // Wait for 500ms before showing the alert
        // The wait is cancellable; if the scope is cancelled first, no alert is shown. Values
        // other than 1 do nothing.
        fragment.showCommonAlert(fragment.childFragmentManager) { userActioned ->
            if (userActioned == 1) {
                fragment.showUnlockFeature()
            }
        }
    }
}
