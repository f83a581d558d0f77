/*
 * Keeps at most one loaded interstitial ad in a process-wide singleton. loadInterstitialAd asks
 * the Google Mobile Ads SDK for an ad, storing it on success and clearing it on failure;
 * showInterstitialAd then displays whatever is stored. A stored ad is used once: it is cleared
 * when dismissed or when it fails to show, so another load is needed before the next show. Callers
 * learn the outcome only through the two lambdas passed to showInterstitialAd.
 */
package com.cydevel.italian.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdManager {

    /**
     * Null until a load succeeds, and null again after a failed load, a dismissal or a failed
     * show.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Loading is asynchronous and the field is set only later in the callback, so a show called
     * right after this may find no ad yet.
     */
    fun loadInterstitialAd(context: Context) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AD_MOB", "Error Code : ${adError.code} & Message : ${adError.message}")
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("AD_MOB", "Ads Loaded : ${ad.adUnitId} & ${ad.responseInfo.responseId}")
                    interstitialAd = ad
                }
            })
    }

    fun showInterstitialAd(
        activity: Activity,
        onDismissAd: () -> Unit,
        onAdNotShown: () -> Unit
    ) {
        // With no ad stored, onAdNotShown runs at once, so the caller's flow continues either way.
        if (interstitialAd != null) {
            interstitialAd?.show(activity)
            interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdClicked() {
                    Log.d("AD_MOB", "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d("AD_MOB", "Ad dismissed fullscreen content.")
                    interstitialAd = null
                    onDismissAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("AD_MOB", "Ad failed to show fullscreen content.")
                    interstitialAd = null
                    onAdNotShown()
                    super.onAdFailedToShowFullScreenContent(adError)
                }

                override fun onAdImpression() {
                    Log.d("AD_MOB", "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("AD_MOB", "Ad showed fullscreen content.")
                }

            }
        } else onAdNotShown()
    }
}
