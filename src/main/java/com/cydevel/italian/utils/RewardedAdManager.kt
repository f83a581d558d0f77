/*
 * Keeps at most one rewarded ad in a process-wide object: the two load calls write the same field,
 * so whichever finishes last wins, and showRewardedAd uses the ad up. A failed load or a finished
 * or failed show clears it, so each show needs a new load first; with nothing loaded, a show goes
 * straight to onAdFailedToShow.
 */
package com.cydevel.italian.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAdManager {

    private var rewardedAd: RewardedAd? = null

    fun loadRewardedAd(context: Context) = load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

    fun loadUnlockRewardedAd(context: Context) = load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY")

    private fun load(context: Context, adUnitId: String) {
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AD_MOB", "Error Code : ${adError.code} & Message : ${adError.message}")
                // A failed load also drops any ad loaded before.
                rewardedAd = null
            }

            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }
        })
    }

    /**
     * Shows the loaded ad: [onUserEarnedReward] gets the reward's amount, then [onAdDismissed] tells whether
     * the ad was shown; with no ad loaded only [onAdFailedToShow] runs.
     */
    fun showRewardedAd(
        activity: Activity,
        onUserEarnedReward: (Int) -> Unit,
        onAdDismissed: (Boolean) -> Unit,
        onAdFailedToShow: () -> Unit
    ) {
        // return onAdFailedToShow() returns Unit from this function, so nothing after it runs.
        val ad = rewardedAd ?: return onAdFailedToShow()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared first, so an ad loaded from within onAdDismissed is kept.
                rewardedAd = null
                onAdDismissed(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedAd = null
                onAdDismissed(false)
                // On a failed show both callbacks run: onAdDismissed(false), then
                // onAdFailedToShow.
                onAdFailedToShow()
            }
        }
        ad.show(activity) { onUserEarnedReward(it.amount) }
    }
}
