/*
 * Onboarding screen where the user picks a daily reminder window and how many reminders to get,
 * then saves the choice and moves on. Three tappable rows each open a dialog. While a dialog is
 * open, the activity toolbar is hidden and the fragment's own toolbar and a blurred backdrop are
 * shown; both the selection and dismiss callbacks undo this. Continue accepts only a start time
 * earlier than the end time, then stores start, end and count in the view model and either runs
 * the constructor callback or opens the end-of-onboarding activity.
 */
package com.cydevel.italian.ui.onbording_flow.fragments

import com.cydevel.italian.base.BaseFragment
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.cydevel.italian.R
import com.cydevel.italian.databinding.OnBoardingReminderFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.onboarding_end_flow.OnBoardingEndFlowActivity
import com.cydevel.italian.ui.onbording_flow.dialog.ReminderSelectionDialog
import com.cydevel.italian.ui.onbording_flow.dialog.TimePickerDialog
import com.cydevel.italian.ui.onbording_flow.listener.OnboardingListener
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.stringToDate
import dagger.hilt.android.AndroidEntryPoint

/**
 * The optional onClickContinue callback lets the host decide what Continue does; when it is null,
 * Continue starts OnBoardingEndFlowActivity instead.
 */
@AndroidEntryPoint(BaseFragment::class)
class OnBoardingReminderFragment(val onClickContinue: (() -> Unit)? = null) : Hilt_OnBoardingReminderFragment<OnBoardingReminderFragmentBinding>() {

    /**
     * The view model is scoped to this fragment and receives the reminder settings when Continue
     * is pressed.
     */
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()
    override fun getClassName(): String = OnBoardingReminderFragment::class.java.simpleName


    override fun initViews() {
        super.initViews()
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        binding?.let {
            it.btnContinue.setOnClickListener { v ->
                learnItalianViewModel.apply {
                    // Notifications are switched on before the time check, so they are on even
                    // when the window below is then rejected.
                    setNotificationOn(true)
                    // Both labels are parsed with the same pattern. For example, "09:00 AM" to
                    // "10:00 PM" passes, while equal times such as "08:00 AM" for both are
                    // rejected by the >= test.
                    val startTime = it.txtViewStartTimer.text.toString().stringToDate("hh:mm a")
                    val endTime = it.txtViewEndTimer.text.toString().stringToDate("hh:mm a")
                    if (startTime.time >= endTime.time) {
                        requireContext().showToast(getString(R.string.msg_end_time_later_than_start_time))
                    } else {
                        setRemindStartTime(it.txtViewStartTimer.text.toString())
                        setRemindEndTime(it.txtViewEndTimer.text.toString())
                        // A count label such as "3x" becomes 3. Any other non-digit text left
                        // after removing "x" makes toInt throw.
                        setRemindTimes(it.txtViewReminderTimes.text.toString().replace("x", "").toInt())
                        // A page the system restored has no callback: it goes on as below 13
                        if (Build.VERSION.SDK_INT >= 33 && onClickContinue != null) {
                            onClickContinue.invoke()
                        } else {
                            startActivity(Intent(requireContext(), OnBoardingEndFlowActivity::class.java))
                        }
                    }
                }
            }

            // Every call to initViews resets the three labels to their defaults, replacing any
            // earlier picks shown on screen.
            it.txtViewStartTimer.text = getString(R.string.default_start_time)
            it.txtViewEndTimer.text = getString(R.string.default_end_time)
            it.txtViewReminderTimes.text = getString(R.string.default_reminder_times)

            it.constraintReminder.setOnClickListener { v ->
                createBlurBg()
                toolbar?.show(false)
                it.toolbarReminder.show()
                it.frameBgReminder.show()
                // The current count label is passed as the preselection. An empty result from the
                // listener leaves the label unchanged.
                val dialog = ReminderSelectionDialog.showDialog(
                    it.txtViewReminderTimes.text.toString(),
                    listener = { str ->
                        toolbar?.show()
                        it.toolbarReminder.show(false)
                        it.frameBgReminder.show(false)
                        if (str.isNotEmpty()) {
                            it.txtViewReminderTimes.text = str
                        }
                    }, onDismissListener = {
                        toolbar?.show()
                        it.toolbarReminder.show(false)
                        it.frameBgReminder.show(false)
                    })
                // The dialog is shown only while the fragment is attached and has a view, and only
                // if this instance is not already visible.
                if (this.view != null && isAdded && !dialog.isVisible) {
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }

            it.llStartAt.setOnClickListener { v ->
                createBlurBg()
                toolbar?.show(false)
                it.toolbarReminder.show()
                it.frameBgReminder.show()
                val dialog = TimePickerDialog.showDialog(selectedTime = it.txtViewStartTimer.text.toString(), listener = { time ->
                    it.frameBgReminder.show(false)
                    it.toolbarReminder.show(false)
                    toolbar?.show()
                    it.txtViewStartTimer.text = time.replace("am", "AM").replace("pm", "PM")
                }, onDismissListener = {
                    it.frameBgReminder.show(false)
                    it.toolbarReminder.show(false)
                    toolbar?.show()
                })
                if (this.view != null && isAdded && !dialog.isVisible) {
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }

            it.llEndAt.setOnClickListener { v ->
                createBlurBg()
                toolbar?.show(false)
                it.toolbarReminder.show()
                it.frameBgReminder.show()
                // isFromStart = false marks this picker as the end-time one, and the current end
                // label is passed as its preselection.
                val dialog = TimePickerDialog.showDialog(isFromStart = false, it.txtViewEndTimer.text.toString(), listener = { time ->
                    toolbar?.show()
                    it.toolbarReminder.show(false)
                    it.frameBgReminder.show(false)
                    it.txtViewEndTimer.text = time.replace("am", "AM").replace("pm", "PM")
                }, onDismissListener = {
                    toolbar?.show()
                    it.toolbarReminder.show(false)
                    it.frameBgReminder.show(false)
                })
                if (this.view != null && isAdded && !dialog.isVisible) {
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }

        }
    }

    private fun createBlurBg() {
        binding?.let {
            // A new BlurDrawable over constraintMain is built each time a dialog opens and is set
            // as the backdrop's background.
            val blurDrawable = BlurDrawable(it.constraintMain, 60)
            it.frameBgReminder.background = blurDrawable
        }
    }

    private var listener: OnboardingListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if the host activity does not implement
        // OnboardingListener.
        listener = context as OnboardingListener
    }

    /**
     * The binding is inflated without a parent view group.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater) = OnBoardingReminderFragmentBinding.inflate(layoutInflater)

}
