/*
 * Waits 500 ms, logs the subscription flag, and when subscribed dismisses the fragment's
 * unlock-all-lessons dialog if it exists and is visible.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.extension.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClassDetailsUnlockAllLessonDialogDismisser(
    private val fragment: ClassDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        "Is Subscribe LISTENING :${fragment.learnItalianViewModel.isSubscribed.value}".logd()

        // Comparing with true treats a null value as not subscribed.
        if (fragment.learnItalianViewModel.isSubscribed.value == true) {
            // The dialog is late-initialized and may not exist yet
            val unlockAllLessonDialog = try {
                fragment.unlockAllLessonDialog
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            if (unlockAllLessonDialog != null && unlockAllLessonDialog.isVisible) {
                unlockAllLessonDialog.dismiss()
            }
        }
    }
}
