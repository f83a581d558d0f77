/*
 * Runs the settings screen: it shows or hides an unlock-feature group based on subscription state
 * from the shared view model, routes taps on settings rows to navigation, rating, sharing or an
 * external store page, and detects 3-second holds on two views. initViews asks the view model for
 * app states, sets up listeners and builds a blurred background, while initObservers keeps the
 * local subscription flag and stored plan data in sync. The blur frame is shown while the purchase
 * bottom sheet is open and hidden when the sheet reports a choice or is dismissed.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.base.BaseFragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.miinapp.ProductOrPlanDetails
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.databinding.SettingsFragmentBinding
import com.cydevel.italian.extension.openPlayStoreForRating
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog
import com.cydevel.italian.utils.BlurDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>(), View.OnClickListener {

    private var context: Context? = null
    /**
     * Written by both the isSubscribed and isInfinite observers, so whichever emits last decides
     * whether the unlock group is visible.
     */
    private var isSubscribed: Boolean = false
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()
    /**
     * Plan data grouped by a string key, kept from the view model's latest emission.
     */
    private var subscriptionData: Map<String, List<ProductOrPlanDetails>>? = null
    /**
     * Shared by both touch listeners and cleared on every ACTION_UP or ACTION_CANCEL, so a delayed
     * callback acts only if the finger is still down after 3000 ms.
     */
    private var isHeld = false
    /**
     * Set only when the translator row's hold completes, which stops the following ACTION_UP from
     * also navigating.
     */
    private var isLongPressTriggered = false

    /**
     * Runs its delayed hold callbacks on the main thread, so they can touch the view model and
     * views directly.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Sets the root to the default white, builds the blur drawable from the root with a radius
     * argument of 60, places it on frameSetting, then switches the root to bgColor.
     */
    private fun createBlurBg() {
        binding?.apply {
            setBgColor()
            val blurDrawable = BlurDrawable(constraintMainSettings, 60)
            frameSetting.setBackground(blurDrawable)
            setBgColor(false)
        }

    }

    /**
     * With isDefault true the color is colorWhite, otherwise bgColor; a null theme is passed to
     * the color lookup.
     */
    private fun setBgColor(isDefault: Boolean = true) {
        val color = resources.getColor(if (isDefault) R.color.colorWhite else R.color.bgColor, null)

        // Set the background color of the root layout
        binding?.constraintMainSettings?.setBackgroundColor(color)


    }
    /**
     * Touch listeners return true, so they consume every event for the title and translator row,
     * and the translator row navigates from its own ACTION_UP instead of a click listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        binding?.apply {
            tbSettingFragment.ibBack.setOnClickListener(this@SettingsFragment)
            btnStartFreeTrial.setOnClickListener(this@SettingsFragment)
            textViewGeneral.setOnClickListener(this@SettingsFragment)
            textViewSoundIssue.setOnClickListener(this@SettingsFragment)
            textViewRateApp.setOnClickListener(this@SettingsFragment)
            textViewShareApp.setOnClickListener(this@SettingsFragment)
            textViewLeanSpanish.setOnClickListener(this@SettingsFragment)

            // 3-second long-press on the toolbar title
            tbSettingFragment.tvTitle.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A hold that lasts 3000 ms sets answer-on-top in the view model; no
                        // navigation follows.
                        isHeld = true
                        // Start 3-second delay
                        handler.postDelayed({
                            if (isHeld) {
                                // Trigger on hold success
                                learnItalianViewModel.setIsAnswerOnTop(true)
                            }
                        }, 3000)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isHeld = false
                        // Removes every pending callback and message on this handler, not just the
                        // one posted by this listener.
                        handler.removeCallbacksAndMessages(null)
                    }
                }
                true
            }

            // Translator long press and navigation logic
            textViewEnglishToItalian.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isHeld = true
                        // Reset on each new press so an earlier completed hold cannot block
                        // navigation on a short tap.
                        isLongPressTriggered = false

                        handler.postDelayed({
                            if (isHeld) {
                                isLongPressTriggered = true
                                learnItalianViewModel.setIsHideAnswerDialog(true)
                            }
                        }, 3000)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isHeld = false
                        handler.removeCallbacksAndMessages(null)


                        // A tap shorter than 3000 ms navigates to the translator, while
                        // ACTION_CANCEL or a completed hold does not.
                        if (!isLongPressTriggered && event.action == MotionEvent.ACTION_UP) {
                            findNavController().safeNavigate(R.id.action_settingsFragment_to_translatorFragment)
                        }
                    }
                }
                true
            }

        }
    }


    /**
     * Shows or hides the blur frame through the project's show extension.
     */
    private fun showBlurView(isShow: Boolean = true) {
        binding?.frameSetting?.let {
            it.show(isShow)
        }
    }

    override fun getClassName(): String = SettingsFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): SettingsFragmentBinding {
        return SettingsFragmentBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        super.initObservers()


        // A null value fails this check as well as true, so in both cases no subscription
        // observers are registered.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {

            safeObserve(learnItalianViewModel.isSubscribed, viewLifecycleOwner) {
                isSubscribed = it
                binding?.groupUnlockFeature?.show(isSubscribed == false)
            }

            safeObserve(learnItalianViewModel.isInfinite, viewLifecycleOwner) {
                // A null isInfinite counts as not subscribed; for example, isSubscribed emitting
                // true and then isInfinite emitting null leaves the flag false and shows the
                // unlock group.
                isSubscribed = it ?: false
                binding?.groupUnlockFeature?.show(isSubscribed == false)
            }

            safeObserve(learnItalianViewModel.productOrPlanData, viewLifecycleOwner) {

                subscriptionData = it

            }

            safeObserve(learnItalianViewModel.restorePurchaseResult, viewLifecycleOwner) {

                // A true result grants infinite lives and refreshes the group from the current
                // flag; a false result only shows a toast.
                if (it) {
                    requireContext().showToast(getString(R.string.lbl_purchase_successful))
                    learnItalianViewModel.setInfiniteLives(true)
                    binding?.groupUnlockFeature?.show(isSubscribed == false)
                } else {

                    requireContext().showToast(getString(R.string.lbl_no_purchase_found))

                }


            }

        }
    }




    override fun initViews() {
        super.initViews()

        // App states are requested only while hasUpdatedFeatures is exactly false.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            learnItalianViewModel.subscribeToAppStates()
        }

        // Uses the flag as it stands at this point, before any observer emission updates it, and
        // also hides the group unless hasUpdatedFeatures is exactly false.
        binding?.groupUnlockFeature?.show(isSubscribed == false && learnItalianViewModel.hasUpdatedFeatures.value == false)


        this.context = requireContext()
        setToolbarTitle(getString(R.string.title_settings))
        setListener()
        createBlurBg()
    }

    /**
     * Dispatches on the tapped view's id; a null view or an unlisted id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ibBack -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }


            R.id.btnStartFreeTrial -> {


                showBlurView()
                // The blur is shown before the sheet opens, and each of its exit paths (listener
                // or dismiss) hides it again.
                UnlockFeatureBottomSheetDialog(
                    requireActivity(),
                    listener = { planType, _, _ ->
                        showBlurView(false)

                        if (planType == 1 || planType == 2) {
                            // Only plan types 1 and 2 grant infinite lives in this callback; other
                            // values leave that to onSubscriptionListener and the refresh on
                            // dismiss.
                            learnItalianViewModel.setInfiniteLives(true)
                        }

                    },
                    dismissListener = { _ ->
                        showBlurView(false)

                        // Refresh the subscription state after the payment.
                        learnItalianViewModel.subscribeToAppStates()



                    }, onSubscriptionListener = {
                        learnItalianViewModel.setInfiniteLives(it)
                    }
                ).showDialog(true)

            }

            R.id.textViewGeneral -> {

                findNavController().safeNavigate(R.id.action_settingsFragment_to_generalSettingsFragment)
            }

            R.id.textViewSoundIssue -> {

                findNavController().safeNavigate(R.id.action_settingsFragment_to_soundIssueFragment)

            }

            R.id.textViewRateApp -> {
                requireContext().openPlayStoreForRating()
            }

            R.id.textViewShareApp -> {

                // If building or starting the share intent throws, the exception is caught and the
                // tap has no effect.
                try {

                    val sendIntent: Intent = Intent().apply {

                        action = Intent.ACTION_SEND

                        putExtra(
                            Intent.EXTRA_TEXT, "Check out this amazing app at: " +
                                    "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                        )
                        type = "text/plain"

                    }

                    startActivity(sendIntent)

                } catch (_: Exception) {

                }
            }

            // Opens a fixed store listing for another app with ACTION_VIEW; this call is not
            // wrapped in a try.
            R.id.textViewLeanSpanish -> {

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.cydevel.spanish&hl=en_US")
                startActivity(intent)

            }


        }
    }

    /**
     * Drops the stored context when the fragment is destroyed; initViews sets it again if the view
     * is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.context = null
    }
}
