/*
 * Shows two rows of features that scroll by themselves and ignore touch, the weekly plan's price,
 * and buttons to start a trial, restore, cancel or read the terms. LearnItalianViewModel's
 * LiveData drive the screen: plan data fills subscriptionData, which the trial button reads, while
 * a subscription or a found purchase leads to Home. Every exit, cancel included, goes through
 * navigateToHomeScreen, which schedules the reminder, sets the flag and replaces the task with
 * HomeActivity. Both rows post their scrollers to one main-thread handler, and onDestroyView
 * empties it.
 */
package com.cydevel.italian.ui.onboarding_end_flow.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.app.miinapp.ProductOrPlanDetails
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseFragment
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.databinding.UnlockFeatureFragmentBinding
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.notification.scheduleDailyNotification
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.openWebView
import com.cydevel.italian.ui.onboarding_end_flow.adapter.UnlockFeatureAdapter
import com.cydevel.italian.utils.UnlockFeatureItem
import com.cydevel.italian.utils.listOfUnlockFeatures
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The paywall page at the end of the onboarding: the features marquee, free trial, restore, terms. */
@AndroidEntryPoint(BaseFragment::class)
class UnlockFeatureFragment : Hilt_UnlockFeatureFragment<UnlockFeatureFragmentBinding>() {

    /**
     * Filled by Hilt; in this class it is used only to write the isStartFlow flag on the way to
     * Home.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * viewModels() scopes this view model to this fragment, so the LiveData observed and the calls
     * made here go to an instance of its own.
     */
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()
    private val adapterFirstRow: UnlockFeatureAdapter by lazy { UnlockFeatureAdapter() }
    private val adapterSecondRow: UnlockFeatureAdapter by lazy { UnlockFeatureAdapter(true) }
    /**
     * Stays null until the first plan data arrives; until then the free trial button does nothing.
     */
    private var subscriptionData: Map<String, List<ProductOrPlanDetails>>? = null

    /**
     * A main-thread handler shared by both marquee rows; onDestroyView clears everything posted to
     * it.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getClassName(): String = UnlockFeatureFragment::class.java.simpleName

    override fun initObservers() {
        super.initObservers()
        // Observed with the view's lifecycle, so these callbacks stop when the view is destroyed;
        // a true value sends the user straight to Home.
        learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner) {
            if (it) {
                navigateToHomeScreen()
            }
        }
        learnItalianViewModel.productOrPlanData.safeObserve(viewLifecycleOwner) {
            subscriptionData = it
            // Takes the first plan under "italian_weekly" whose a() equals "italianweekly", and
            // that plan's c(). With no such key or plan the price is empty, and the label shows
            // the template with nothing filled in.
            val price = it["italian_weekly"]?.firstOrNull { plan -> plan.a() == "italianweekly" }?.c().orEmpty()
            // binding is read with a safe call, so the label is skipped when there is no view.
            binding?.lblAboutSubs?.text = String.format(getString(R.string.lbl_free_trial), price)
        }
        learnItalianViewModel.restorePurchaseResult.safeObserve(viewLifecycleOwner) {
            // A found purchase leaves for Home just as a subscription does; otherwise the user
            // stays on this screen and sees a toast.
            if (it) {
                requireContext().showToast(getString(R.string.lbl_purchase_successful))
                navigateToHomeScreen()
            } else {
                requireContext().showToast(getString(R.string.lbl_no_purchase_found))
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding?.run {
            val dataList = ArrayList<UnlockFeatureItem>()
            // The feature list is repeated 8 times, so a list of 5 features gives each row 40
            // items.
            for (i in 0 until 8) {
                dataList.addAll(listOfUnlockFeatures)
            }
            adapterFirstRow.addAll(dataList)
            recyclerViewFirstRow.adapter = adapterFirstRow
            // toList() hands the second adapter a separate copy of the same 8-fold list.
            adapterSecondRow.addAll(dataList.toList())
            recyclerViewSecondRow.adapter = adapterSecondRow

            // Touch is blocked before scrolling starts, so the rows move only by the posted
            // scrollers.
            disableTouch(recyclerViewFirstRow)
            disableTouch(recyclerViewSecondRow)
            startMarqueeScroll(recyclerViewFirstRow)
            startMarqueeScroll(recyclerViewSecondRow)

            // Cancel leaves exactly as a subscription does, with the same reminder, flag and task
            // reset.
            btnCancel.setOnClickListener { navigateToHomeScreen() }
            btnStartFreeTrial.setOnClickListener {
                // Walks every plan under every key and passes each one to subscribe; a null map
                // skips the loop.
                subscriptionData?.values?.forEach { plans ->
                    plans.forEach { p -> learnItalianViewModel.subscribe(requireActivity(), p.d()!!, p.b()) }
                }
            }
            btnRestorePurchase.setOnClickListener { learnItalianViewModel.restorePurchase() }
            btnTermsOfUse.setOnClickListener { openWebView(requireContext()) }
        }
    }

    // Swallows all touches so the rows can only move by themselves.
    private fun disableTouch(view: RecyclerView) {
        // Returning true from intercept claims every gesture, and the simple listener's
        // onTouchEvent does nothing with it, so neither scrolls nor item clicks reach the list.
        view.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
        })
    }

    private fun startMarqueeScroll(recyclerView: RecyclerView) {
        // Each row gets its own scroller runnable on the shared main-thread handler.
        handler.post(UnlockFeatureMarqueeScroller(recyclerView, this))
    }

    // Ends the onboarding as SupportOurTeamFragment does for a subscriber.
    private fun navigateToHomeScreen() {
        learnItalianViewModel.setDarkMode(true)
        // A daily reminder is scheduled only when remindTimes is above 0. A null count is treated
        // as 0, and null start or end times are passed as empty strings.
        if ((learnItalianViewModel.remindTimes.value ?: 0) > 0) {
            requireContext().scheduleDailyNotification(
                learnItalianViewModel.reminderStartTime.value ?: "",
                learnItalianViewModel.reminderEndTime.value ?: "",
                learnItalianViewModel.remindTimes.value ?: 0
            )
        }
        // The flag is written before Home starts.
        appPreferences.putInt("isStartFlow", 1)
        val intent = Intent(requireContext(), HomeActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK ends the current task, so back from Home does not
            // return to the onboarding screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        // The null token removes every pending scroller step, so none runs against the destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): UnlockFeatureFragmentBinding =
        UnlockFeatureFragmentBinding.inflate(layoutInflater)
}
