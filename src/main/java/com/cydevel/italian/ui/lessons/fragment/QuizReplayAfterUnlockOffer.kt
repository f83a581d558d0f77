/*
 * Suspending callback that waits half a second, then plays the quiz audio for item 0 if lives
 * remain or infinite mode is on.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.extension.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class QuizReplayAfterUnlockOffer(
    private val fragment: QuizFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        logd("Lives QUIZ :" + fragment.learnItalianViewModel.lives.value)
        logd("Is Infinite QUIZ :" + fragment.learnItalianViewModel.isInfinite.value)
        // Null lives counts as 0; setting isSoundPlay before playing makes later calls skip the
        // audio.
        if (((fragment.learnItalianViewModel.lives.value ?: 0) > 0 || fragment.learnItalianViewModel.isInfinite.value == true) && index == 0 && !fragment.isSoundPlay) {
            fragment.isSoundPlay = true
            fragment.playAudio()
        }
    }
}
