/*
 * Waits half a second, logs the lives and infinite flags, then plays the quiz sound once if
 * playing is still allowed.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.extension.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ListeningQuizReplayAfterUnlockOffer(
    private val fragment: ListeningQuizFragment,
    private val result: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        ("Lives LISTENING :" + fragment.learnItalianViewModel.lives.value).logd()
        ("Is Infinite LISTENING :" + fragment.learnItalianViewModel.isInfinite.value).logd()
        // Plays only for result 0, with lives above zero (null counts as zero) or infinite on, and
        // no sound started yet.
        if (((fragment.learnItalianViewModel.lives.value ?: 0) > 0 || fragment.learnItalianViewModel.isInfinite.value == true) && result == 0 && !fragment.isSoundPlay) {
            "Play sound onDismiss called".logd()
            // The flag is set before playing, so later calls skip the replay.
            fragment.isSoundPlay = true
            fragment.playSoundMethod()
        }
    }
}
