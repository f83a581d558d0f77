/*
 * Shows a bottom-sheet paywall with two self-scrolling rows of feature items and a free-trial
 * price, and lets the user start a subscription or restore a purchase. setupUI fetches the
 * activity-scoped LearnItalianViewModel, registers the observers, then calls subscribeToAppStates.
 * Incoming product data fills the price label and is kept for the start-trial button. A successful
 * subscription or restore dismisses the sheet and reports to the listeners. One main-thread
 * handler drives both rows and is cleared on detach, when dismissListener receives the last action
 * code.
 */
package com.cydevel.italian.ui.onbording_flow.dialog

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.miinapp.ProductOrPlanDetails
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseBottomSheetDialog
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.databinding.DialogUnlockFeatureBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.openWebView
import com.cydevel.italian.ui.onboarding_end_flow.adapter.UnlockFeatureAdapter
import com.cydevel.italian.utils.UnlockFeatureItem
import com.cydevel.italian.utils.listOfUnlockFeatures

class UnlockFeatureBottomSheetDialog(
    val activity: FragmentActivity,
    val listener: (Int, Boolean, Boolean) -> Unit,
    val dismissListener: (Int) -> Unit,
    val onSubscriptionListener: (Boolean) -> Unit
) : BaseBottomSheetDialog<DialogUnlockFeatureBinding>(activity, DialogUnlockFeatureBinding::inflate) {

    /**
     * Each row gets its own adapter instance; the second row's is built with the true flag.
     */
    private val adapterFirstRow: UnlockFeatureAdapter by lazy { UnlockFeatureAdapter() }
    private val adapterSecondRow: UnlockFeatureAdapter by lazy { UnlockFeatureAdapter(true) }

    /**
     * Both marquee runnables are posted here, so the single removeCallbacksAndMessages(null) on
     * detach stops both rows.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Code passed to dismissListener: it stays 0 unless a restore succeeds, which sets it to 2.
     */
    private var action = 0

    /**
     * Assigned at the start of setupUI, before observeViewModel reads it; any earlier access
     * throws.
     */
    private lateinit var viewModel: LearnItalianViewModel

    // Swallows all touches so the rows can only move by themselves.
    private fun disableTouch(view: RecyclerView) {
        view.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on every detach, whether from cancel, subscription or restore, and reports the
        // current action.
        dismissListener(action)
        handler.removeCallbacksAndMessages(null)
    }

    private fun observeViewModel() {
        logd("Setup UI called")
        viewModel.isSubscribed.safeObserve(this) {
            logd("Is Subscribe Observer Called :$it")
            // Every emitted value is forwarded, but only true dismisses the sheet and sends code 1
            // to listener.
            onSubscriptionListener(it)
            if (it) {
                dismiss()
                listener(1, true, true)
            }
        }
        viewModel.productOrPlanData.safeObserve(this) {
            // Kept so the start-trial button can use it later, then the label is refreshed.
            subscriptionData = it
            logd("Update Subscription Called")
            updateSubscriptionData()
        }
        viewModel.restorePurchaseResult.safeObserve(this) {
            logd("Restore Purchase Called")
            if (it) {
                // Set before dismiss() so that onDetachedFromWindow passes 2, not 0, to
                // dismissListener.
                action = 2
                listener(2, true, true);
                showToast(activity,activity.getString(R.string.lbl_purchase_successful));
                viewModel.setInfiniteLives(true);
                dismiss();
            } else {
                showToast(activity, activity.getString(R.string.lbl_no_purchase_found))
            }
        }

    }

    // Keeps scrolling the row by one pixel to give a marquee effect.
    private fun startMarquee(view: RecyclerView) {
        // The runnable reposts itself with zero delay after each one-pixel scroll, so it keeps
        // running until the handler is cleared.
        val scroller = object : Runnable {
            override fun run() {
                view.scrollBy(1, 0)
                handler.postDelayed(this, 0)
            }
        }
        handler.post(scroller)
    }

    /**
     * Null until productOrPlanData emits; until then, start-trial clicks do nothing.
     */
    private var subscriptionData: Map<String, List<ProductOrPlanDetails>>? = null

    private fun updateSubscriptionData() {
        // Takes the "italian_weekly" list, picks the first item whose a() equals "italianweekly"
        // and uses its c(). If any step is missing, the result is an empty string.
        val price = subscriptionData?.get("italian_weekly")
            ?.firstOrNull { it.a() == "italianweekly" }
            ?.let { it.c() }.orEmpty()
        binding.lblAboutSubs.text = String.format(context.getString(R.string.lbl_free_trial), price)
    }

    override fun setupUI() {
        val binding = binding
        // Scoped to the activity, so other users of the same activity share this instance.
        viewModel = ViewModelProvider(activity)[LearnItalianViewModel::class.java]

        observeViewModel()
        viewModel.subscribeToAppStates()

        val dataList = ArrayList<UnlockFeatureItem>()

        // Builds eight back-to-back copies of the feature list; a list of 5 gives 40 items per
        // row.
        for (i in 0 until 8) {
            dataList.addAll(listOfUnlockFeatures)
        }
        adapterFirstRow.addAll(dataList)
        binding.recyclerViewFirstRow.adapter = adapterFirstRow

        // toList() gives the second adapter its own copy, so the rows do not share one list
        // object.
        adapterSecondRow.addAll(dataList.toList())
        binding.recyclerViewSecondRow.adapter = adapterSecondRow

        disableTouch(binding.recyclerViewFirstRow)
        disableTouch(binding.recyclerViewSecondRow)

        startMarquee(binding.recyclerViewFirstRow)
        startMarquee(binding.recyclerViewSecondRow)

        binding.btnCancel.setOnClickListener {

            dismiss()
        }

        binding.btnStartFreeTrial.setOnClickListener {
            // Calls subscribe for every product in every map entry; each product's d() must be
            // non-null here.
            subscriptionData?.let { tstUsers ->
                for (element in tstUsers) {
                    element.value.forEach { p ->
                        logd("Call subscription : ${p.a()}")
                        viewModel.subscribe(
                            activity, p.d()!!, p.b()
                        )
                    }
                }
            }
        }

        binding.btnRestorePurchase.setOnClickListener {
            // The outcome comes back through the restorePurchaseResult observer.
            viewModel.restorePurchase()
        }

        binding.btnTermsOfUse.setOnClickListener {
            openWebView(context)
        }
    }
}
