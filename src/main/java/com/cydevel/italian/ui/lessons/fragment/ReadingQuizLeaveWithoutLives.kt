package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.extension.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Checks lives after a short delay and pops the fragment when none are left
internal class ReadingQuizLeaveWithoutLives(
    private val fragment: ReadingQuizFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500) // Wait for 500ms before checking lives
        logd("Lives READING :" + fragment.learnItalianViewModel.lives.value.toString())
        logd("Is Infinite READING :" + fragment.learnItalianViewModel.isInfinite.value.toString())
        // Pops only when lives is exactly 0 and isInfinite is exactly false. A null in either
        // keeps the fragment open, unlike the replay checks.
        if (fragment.learnItalianViewModel.lives.value == 0 && fragment.learnItalianViewModel.isInfinite.value == false) {
            fragment.parentFragmentManager.popBackStack() // Close the fragment if no lives are left
        }
    }
}
