/*
 * Shows the player's remaining hearts and offers either an upgrade or a way to close, then reports
 * the user's choice through callbacks. showDialog stores the heart count and three callbacks on a
 * new instance before bindData runs. bindData gets the activity-scoped view model, starts its
 * app-state subscription, and observes subscription status, plan data and restore results. Button
 * clicks record an action code that onDismiss passes to the dismiss callback.
 */
package com.cydevel.italian.ui.lessons.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.miinapp.ProductOrPlanDetails
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogRefillHeartBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.setDebouncedClickListener

class RefillHeartDialog :
    BaseDialog<DialogRefillHeartBinding>(cancelable = true, margin = 20, bottomPosition = false) {
    private lateinit var viewModel: LearnItalianViewModel
    private var lives: Int = 0
    /**
     * Stays 0 until a button is tapped, then becomes 1 for unlock or 2 for close; onDismiss
     * reports whatever value it holds at that moment.
     */
    private var action = 0
    private var listener: ((Int) -> Unit)? = null
    private var onDismissListener: ((Int) -> Unit)? = null
    private var onSubscriptionListener: ((Boolean) -> Unit)? = null
    private var subscriptionData: Map<String, List<ProductOrPlanDetails>>? = null

    companion object {
        fun showDialog(
            lives: Int,
            listener: (Int) -> Unit,
            onDismissListener: (Int) -> Unit,
            onSubscriptionListener: (Boolean) -> Unit
        ): RefillHeartDialog {
            return RefillHeartDialog().apply {
                this.lives = lives
                this.listener = listener
                this.onDismissListener = onDismissListener
                this.onSubscriptionListener = onSubscriptionListener
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogRefillHeartBinding =
        DialogRefillHeartBinding.inflate(inflater, container, attachToRoot)

    override fun bindData() {
        with(binding) {
            // Initialize ViewModel and subscribe to app state
            viewModel = ViewModelProvider(requireActivity()).get(LearnItalianViewModel::class.java)
            viewModel.subscribeToAppStates()

            // Set rating
            ratingLives.setRating(lives.toFloat())
            // With lives = 3, the first three hearts are selected and the last two are not; values
            // above 5 select all five, and 0 or below selects none.
            setRatings()

            // Set click listeners
            listOf(btnTryGoldFree, constraintUnlimitedHearts).forEach { button ->
                button.setDebouncedClickListener { handleUnlockFeature() }
            }

            listOf(imageViewCross, btnContinue).forEach {
                it.setDebouncedClickListener { handleCloseDialog() }
            }

            // Observe subscription states
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Every emission is forwarded to the subscription callback, and a true value also
            // closes the dialog.
            isSubscribed.observe(this@RefillHeartDialog) { isSubscribed ->
                onSubscriptionListener?.invoke(isSubscribed)
                if (isSubscribed) {
                    dismissAllowingStateLoss()
                }
            }

            productOrPlanData.observe(this@RefillHeartDialog) { subscriptionData ->
                this@RefillHeartDialog.subscriptionData = subscriptionData
                updateSubscriptionData()
            }
            // True shows a success toast, notifies the subscription callback and closes the
            // dialog; false only shows a toast and leaves the dialog open.
            restorePurchaseResult.observe(this@RefillHeartDialog){isSubscribed->

                if (isSubscribed) {
                    showToast(requireActivity().getString(R.string.lbl_purchase_successful))
                    onSubscriptionListener?.invoke(isSubscribed)
                    if (isSubscribed) {
                        dismissAllowingStateLoss()
                    }
                } else {
                    showToast(requireActivity().getString(R.string.lbl_no_purchase_found))
                }
            }
        }
    }

    private fun updateSubscriptionData() {
        // Takes the list stored under "italian_weekly" and keeps its first entry whose a() equals
        // "italianweekly". If the map, the key or a match is missing, the price falls back to an
        // empty string.
        val plan = subscriptionData?.get("italian_weekly")
            ?.firstOrNull { it.a() == "italianweekly" }
        val weeklyPlanPrice = plan?.c() ?: ""

        // The weekly price is passed as the format argument of the free-trial label.
        val freeTrial= String.format(
            requireContext().getString(R.string.lbl_free_trial),
            weeklyPlanPrice
        )

        binding.lblFreeTrial.text =freeTrial

    }

    private fun setRatings() {
        with(binding) {
            firstHeart.isSelected = lives >= 1
            secondHeart.isSelected = lives >= 2
            thirdHeart.isSelected = lives >= 3
            fourthHeart.isSelected = lives >= 4
            fifthHeart.isSelected = lives >= 5
        }
    }

    private fun handleUnlockFeature() {
        // This records action 1 but does not dismiss the dialog. It closes later through the
        // subscription observer or a close tap, and a close tap overwrites the action with 2.
        action = 1
        listener?.invoke(1)
    }

    private fun handleCloseDialog() {
        action = 2
        listener?.invoke(2)
        dismissAllowingStateLoss()
    }

    /**
     * Runs on every dismissal, including ones not started by the close buttons. In that case the
     * callback receives 0, or 1 if unlock was tapped earlier.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        "Action : $action".logd()
        onDismissListener?.invoke(action)
    }
}
