/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here
 * serves and whose ad service can't run here. Only the members that the app calls; it serves a
 * blank ad at once: a load succeeds, and a shown ad reports its reward, then its dismissal.
 */
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class ResponseInfo(val responseId: String?)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

/** The blank ad behind both kinds: showing it "plays" nothing and closes at once. */
internal fun showBlank(callback: FullScreenContentCallback?, reward: (() -> Unit)? = null) {
    callback?.onAdShowedFullScreenContent()
    callback?.onAdImpression()
    reward?.invoke()
    callback?.onAdDismissedFullScreenContent()
}
