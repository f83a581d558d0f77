/*
 * Shows a dialog for when no hearts are left, with a countdown text, unlock options and a
 * get-heart option. bindData takes the activity-scoped LearnItalianViewModel, draws the text,
 * wires the buttons and starts a handler loop that redraws the countdown every 10 seconds until
 * onDismiss removes it. Observers on the view model report subscription changes and can close the
 * dialog.
 */
package com.cydevel.italian.ui.lessons.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.miinapp.ProductOrPlanDetails
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogRanOutHeartBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.utils.getTimeTo12
import com.cydevel.italian.utils.textdecorator.TextDecorator
import androidx.lifecycle.ViewModelProvider

/**
 * Dialog that shows the ranOut heart experience
 */
class RanOutHeartDialog : BaseDialog<DialogRanOutHeartBinding>(
    cancelable = true
) {

    /**
     * Created in bindData on the current thread's looper. onDismiss needs it to remove the pending
     * runnable.
     */
    private lateinit var handler: Handler
    private lateinit var viewModel: LearnItalianViewModel
    private var subscriptionData: Map<String, List<ProductOrPlanDetails>>? = null

    private var onDismissListener: (() -> Unit)? = null
    private var listener: ((Int) -> Unit)? = null
    private var onSubscriptionListener: ((Boolean) -> Unit)? = null

    /**
     * Reposts itself after each redraw, so the countdown keeps refreshing until onDismiss removes
     * the callback.
     */
    private val runnable = object : Runnable {
        override fun run() {
            decorateText()
            handler.postDelayed(this, 10000) // Repeat every 10 seconds
        }
    }

    /**
     * Fills the remaining time into the string resource. It passes that same time text to the
     * typeface and colour calls so that the styling targets it.
     */
    private fun decorateText() = TextDecorator.apply {
        val remainingTime = getTimeTo12()
        "Remaining Time : $remainingTime".logd()
        decorate(
            binding.textViewNextHearts,
            getString(R.string.txt_no_hearts_left_need_finish_lesson_next_heart_in).format(
                remainingTime
            )
        )
            .setTypeface(R.font.inter_extra_bold, remainingTime)
            .setTextColor(R.color.lightBlackOpacity60, remainingTime)
            .build()
    }

    private fun handleUnlockFeature() {
        listener?.invoke(1)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Subscription status is forwarded on every change. A true value also closes the
            // dialog.
            isSubscribed.observe(this@RanOutHeartDialog) { isSubscribe ->
                onSubscriptionListener?.invoke(isSubscribe)
                if (isSubscribe) dismissAllowingStateLoss()
            }
            productOrPlanData.observe(this@RanOutHeartDialog) { productData ->
                subscriptionData = productData
                updateSubscriptionData()
            }
            // A successful restore reports true and closes the dialog. A failed restore only shows
            // a toast and leaves the dialog open.
            restorePurchaseResult.observe(this@RanOutHeartDialog) { result ->
                if (result) {
                    showToast(requireActivity().getString(R.string.lbl_purchase_successful))
                    onSubscriptionListener?.invoke(result)
                    if (result) dismissAllowingStateLoss()
                } else {
                    showToast(requireActivity().getString(R.string.lbl_no_purchase_found))
                }
            }
        }
    }

    private fun updateSubscriptionData() {
        // Picks the entry in the italian_weekly list whose a() equals italianweekly and takes its
        // c(). orEmpty supplies the fallback when the map, list or match is missing.
        val price = subscriptionData?.get("italian_weekly")
            ?.firstOrNull { it.a() == "italianweekly" }
            ?.c()
            .orEmpty()

        binding.lblFreeTrial.text =
            requireContext().getString(R.string.lbl_free_trial).format(price)
    }

    override fun bindData() {
        with(binding) {
            // Initialize ViewModel
            viewModel =
                ViewModelProvider(requireActivity()).get(LearnItalianViewModel::class.java).apply {
                    subscribeToAppStates()
                }

            ratingLives.rating = 0f
            // Draws the countdown immediately, because the loop's first redraw is 10 seconds away.
            decorateText()

            // All three unlock entry points report 1 and leave the dialog open for the observers
            // to close.
            listOf(
                btnTryForFree,
                constraintUnlimitedHearts,
                btnContinue
            ).forEach { it.setDebouncedClickListener { handleUnlockFeature() } }

            constraintGetHeart.setDebouncedClickListener { listener?.invoke(2) }

            // Close is the only button that dismisses, and it reports 0 first.
            imageViewCross.setDebouncedClickListener {
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }

            handler = Handler(Looper.myLooper()!!)

            handler.postDelayed(runnable, 10000)

            observeViewModel()


        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler.removeCallbacks(runnable)
        onDismissListener?.invoke()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogRanOutHeartBinding = DialogRanOutHeartBinding.inflate(inflater, container, attachToRoot)

    companion object {
        fun showDialog(
            listener: ((Int) -> Unit),
            onDismissListener: (() -> Unit),
            onSubscriptionListener: ((Boolean) -> Unit)
        ): RanOutHeartDialog {
            val dialog = RanOutHeartDialog()
            dialog.listener = listener
            dialog.onDismissListener = onDismissListener
            dialog.onSubscriptionListener = onSubscriptionListener
            return dialog
        }
    }
}
