/*
 * Shows three dialogs over a fragment or activity and forwards the user's choices to caller
 * lambdas. Each call turns on a caller-supplied blur overlay before its dialog appears. The two
 * heart dialogs come from their companion showDialog factories and are attached to the fragment's
 * child fragment manager. The unlock sheet is built directly and shows itself. The object keeps no
 * state between calls.
 */
package com.cydevel.italian.utils

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cydevel.italian.ui.lessons.dialog.RanOutHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RefillHeartDialog
import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog

object DialogManager {

    fun handleRanOutDialog(
        fragment: Fragment,
        onRewardGrant: () -> Unit,
        showBlurView: (Boolean) -> Unit,
        unlockFeatureListener: () -> Unit,
        onDismissAd: (Boolean, RanOutHeartDialog) -> Unit,
        subscribeListener: (Boolean) -> Unit
    ) {
        // The blur goes on before the dialog is built; the action and dismiss listeners below turn
        // it off, but the subscription callback does not.
        showBlurView(true)

        // Captured by the ad dismiss callback, which runs after the assignment below
        lateinit var ranOutDialog: RanOutHeartDialog
        ranOutDialog = RanOutHeartDialog.showDialog(
            listener = { which ->
                showBlurView(false)
                when (which) {
                    // Choice 0 leaves the screen by popping the back stack of the manager that
                    // holds this fragment.
                    0 -> fragment.parentFragmentManager.popBackStack()
                    1 -> unlockFeatureListener()
                    2 -> {
                        // For choice 2, onRewardGrant runs only when the ad reports an earned
                        // reward. After the ad closes, a new ad is loaded, then the dismiss flag
                        // and this same dialog go to onDismissAd.
                        RewardedAdManager.showRewardedAd(
                            activity = fragment.requireActivity(),
                            onUserEarnedReward = { onRewardGrant() },
                            onAdDismissed = {
                                RewardedAdManager.loadRewardedAd(fragment.requireActivity())
                                onDismissAd(it, ranOutDialog)
                            },
                            onAdFailedToShow = {
                                Log.d("AD_MOB", "Ad not shown")
                            }
                        )
                    }
                }
            },
            onDismissListener = {
                showBlurView(false)
            },
            onSubscriptionListener = {
                subscribeListener(it)
            }
        )

        // The dialog is attached only while the fragment is added, has a view, and the dialog is
        // not already visible; otherwise show is skipped.
        if (fragment.view != null && fragment.isAdded && !ranOutDialog.isVisible) {
            ranOutDialog.show(fragment.childFragmentManager, ranOutDialog.tag)
        }
    }

    fun handleRefillDialog(
        fragment: Fragment,
        heartBalance: Int,
        showBlurView: (Boolean) -> Unit,
        actionListener: (Int) -> Unit,
        onSubscriptionListener: (Boolean) -> Unit
    ) {
        showBlurView(true)

        val refillDialog = RefillHeartDialog.showDialog(
            lives = heartBalance,
            listener = { action ->
                showBlurView(false)
                actionListener(action)
            },
            onDismissListener = { showBlurView(false) },
            onSubscriptionListener = {
                onSubscriptionListener(it)
            }

        )

        // This uses the same guard as the ran-out dialog, so the refill dialog is attached only to
        // a live fragment and never twice.
        if (fragment.view != null && fragment.isAdded && !refillDialog.isVisible) {
            refillDialog.show(fragment.childFragmentManager, refillDialog.tag)
        }
    }

    fun showUnlockFeatureDialog(
        context: FragmentActivity,
        showBlurView: (Boolean) -> Unit,
        actionListener: (Int, Boolean, Boolean) -> Unit,
        dismissListener: (Int) -> Unit,
        onSubscriptionListener: () -> Unit

    ) {
        showBlurView(true)
        // The blur is cleared only when an action is chosen; the dismiss code and the subscription
        // callback are forwarded without touching it.
        val unlockFeatureBottomSheetDialog = UnlockFeatureBottomSheetDialog(context,
            { action, isYearly, isFreeTrial ->
                showBlurView(false)
                actionListener(action, isYearly, isFreeTrial)
            },
            dismissListener = { dismissAction ->
                dismissListener(dismissAction)
            },
            onSubscriptionListener = {
                onSubscriptionListener()
            }
        )
        unlockFeatureBottomSheetDialog.showDialog(true)
    }
}
