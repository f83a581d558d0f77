/* Stand-in for Google Mobile Ads' rewarded ad (see com/google/android/gms/ads/Ads.kt). */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.showBlank

class RewardItem(val amount: Int, val type: String)

class RewardedAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Grants a fixed reward of 1 and closes at once, unlike the real ad, which plays first.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        showBlank(fullScreenContentCallback) { listener.onUserEarnedReward(RewardItem(1, "reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) =
            loadCallback.onAdLoaded(RewardedAd(adUnitId))
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
