/*
 * Settings screen for daily reminders, showing the start time, end time and reminders-per-day
 * count held in LearnItalianViewModel, plus a switch that enables them. When the switch is on,
 * tapping a row opens a selection or time-picker dialog, and a backdrop frame replaces the toolbar
 * until the dialog returns or is dismissed. Accepted choices are written back to the view model
 * before scheduleNotification runs. scheduleNotification always cancels the tagged WorkManager
 * jobs first, then schedules new ones from the view model's current values when reminders are on
 * and the count is above zero.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.base.BaseFragment
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.work.WorkManager
import com.cydevel.italian.R
import com.cydevel.italian.databinding.NotificationReminderFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.notification.scheduleDailyNotification
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.onbording_flow.dialog.ReminderSelectionDialog
import com.cydevel.italian.ui.onbording_flow.dialog.TimePickerDialog
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.stringToDate
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the generated Hilt_NotificationReminderFragment superclass, which extends
 * the BaseFragment named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationReminderFragment :
    Hilt_NotificationReminderFragment<NotificationReminderFragmentBinding>() {

    override fun getClassName() = NotificationReminderFragment::class.java.simpleName
    /**
     * Scoped to this fragment by viewModels(), so the reminder values and setters below refer to
     * this fragment's instance.
     */
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): NotificationReminderFragmentBinding {
        return NotificationReminderFragmentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        binding?.apply {
            tbReminderNotification.tvTitle.text = getString(R.string.lbl_notifications).uppercase()
            txtViewStartTimer.text = learnItalianViewModel.reminderStartTime.value
            txtViewEndTimer.text = learnItalianViewModel.reminderEndTime.value
            // The count is shown with an "x" suffix, which later handlers strip before parsing, so
            // 3 is displayed as "3x" and read back as 3.
            txtViewReminderTimes.text = "${learnItalianViewModel.remindTimes.value.toString()}x"
            // A null flag is treated as off.
            switchReminderNotification.isChecked = learnItalianViewModel.isNotificationOn.value ?: false
            val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)

            // The selected state of the three labels follows the switch so their styling reflects
            // whether they can be edited; the listener below keeps it in sync.
            txtViewStartTimer.isSelected = switchReminderNotification.isChecked
            txtViewEndTimer.isSelected = switchReminderNotification.isChecked
            txtViewReminderTimes.isSelected = switchReminderNotification.isChecked

            switchReminderNotification.setOnCheckedChangeListener { compoundButton, b ->
                txtViewStartTimer.isSelected = b
                txtViewEndTimer.isSelected = b
                txtViewReminderTimes.isSelected = b
                // The new state is stored before rescheduling.
                learnItalianViewModel.setNotificationOn(b)

                // Turning the switch off passes true, so scheduleNotification only cancels the
                // existing work. Turning it on reschedules from the stored times and count.
                scheduleNotification(!b)
            }

            tbReminderNotification.ibBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Tapping the row does nothing while reminders are off. When they are on, the toolbar
            // is hidden and the backdrop shown until the listener or the dismiss callback restores
            // them.
            constraintReminder.setOnClickListener {
                if (switchReminderNotification.isChecked) {
                    toolbar?.show(false)
                    frameBgReminder.show()

                    val dialog = ReminderSelectionDialog.showDialog(
                        selectedReminder = txtViewReminderTimes.text.toString(),
                        listener = { newReminderSelection: String ->
                            toolbar?.show()
                            frameBgReminder.show(false)

                            if (newReminderSelection.isNotEmpty()) {
                                // An empty selection leaves the value unchanged. Otherwise a
                                // choice such as "5x" becomes "5" and then 5 for the view model.
                                txtViewReminderTimes.text = newReminderSelection
                                learnItalianViewModel.setRemindTimes(txtViewReminderTimes.text.toString().replace("x", "").toInt())
                                scheduleNotification()
                            }
                        },
                        onDismissListener = {
                            toolbar?.show()
                            frameBgReminder.show(false)
                        })

                    // The dialog is shown only while the fragment still has a view and is
                    // attached, and not if it is already visible.
                    if (view != null && isAdded) {
                        if (!dialog.isVisible) {
                            dialog.show(childFragmentManager, dialog.tag)
                        }
                    }
                }
            }

            // The start-time row builds the blurred backdrop before showing it.
            llStartAt.setOnClickListener {
                if (switchReminderNotification.isChecked) {
                    createBlurBg()
                    toolbar?.show(false)
                    frameBgReminder.show()

                    val dialog = TimePickerDialog.showDialog(
                        selectedTime = txtViewStartTimer.text.toString(),
                        listener = { newTime: String ->
                            val tempNewTime = toCapAmPm(newTime)
                            val startTime = stringToDate(tempNewTime, "hh:mm a")
                            val endTime = stringToDate(txtViewEndTimer.text.toString(), "hh:mm a")
                            if (startTime.time >= endTime.time) {
                                // The start time must be strictly earlier than the end time. With
                                // a start of "09:00 AM" and an end of "09:00 AM", the toast is
                                // shown and nothing is saved.
                                requireContext().showToast(getString(R.string.msg_end_time_later_than_start_time))
                            } else {
                                // The picker's lowercase am/pm has already been uppercased by
                                // toCapAmPm, so "07:30 pm" is stored and displayed as "07:30 PM".
                                txtViewStartTimer.text = tempNewTime
                                // All three values are written back, not only the changed one,
                                // because scheduleNotification reads every value from the view
                                // model.
                                learnItalianViewModel.setRemindStartTime(txtViewStartTimer.text.toString())
                                learnItalianViewModel.setRemindEndTime(txtViewEndTimer.text.toString())
                                learnItalianViewModel.setRemindTimes(txtViewReminderTimes.text.toString().replace("x", "").toInt())
                                scheduleNotification()
                            }

                            frameBgReminder.show(false)
                            toolbar?.show()
                        },
                        onDismissListener = {
                            frameBgReminder.show(false)
                            toolbar?.show()
                        }
                    )

                    if (view != null && isAdded) {
                        if (!dialog.isVisible) {
                            dialog.show(childFragmentManager, dialog.tag)
                        }
                    }
                }
            }

            // Mirrors the start-time flow with the roles swapped: the picked value is the end time
            // and is checked against the displayed start time.
            llEndAt.setOnClickListener {
                if (switchReminderNotification.isChecked) {
                    createBlurBg()
                    toolbar?.show(false)
                    binding?.frameBgReminder?.show()

                    val dialog = TimePickerDialog.showDialog(
                        false,
                        selectedTime = txtViewEndTimer.text.toString(),
                        listener = { newTime: String ->
                            val tempNewTime = toCapAmPm(newTime)
                            val startTime = stringToDate(txtViewStartTimer.text.toString(), "hh:mm a")
                            val endTime = stringToDate(tempNewTime, "hh:mm a")
                            if (startTime.time >= endTime.time) {
                                // Same strict rule from the other side: an end time equal to or
                                // earlier than the start time is rejected.
                                requireContext().showToast(getString(R.string.msg_end_time_later_than_start_time))
                            } else {
                                txtViewEndTimer.text = tempNewTime
                                learnItalianViewModel.setRemindStartTime(txtViewStartTimer.text.toString())
                                learnItalianViewModel.setRemindEndTime(txtViewEndTimer.text.toString())
                                learnItalianViewModel.setRemindTimes(txtViewReminderTimes.text.toString().replace("x", "").toInt())
                                scheduleNotification()
                            }

                            toolbar?.show()
                            frameBgReminder.show(false)
                        },
                        onDismissListener = {
                            toolbar?.show()
                            frameBgReminder.show(false)
                        }
                    )

                    if (view != null && isAdded) {
                        if (!dialog.isVisible) {
                            dialog.show(childFragmentManager, dialog.tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every occurrence of lowercase "am" and "pm" in the string, not only a trailing
     * marker.
     */
    private fun toCapAmPm(str: String) = str
        .replace("am", "AM")
        .replace("pm", "PM")

    /**
     * Builds the backdrop's blur from constraintMain while it temporarily has a white background,
     * then restores the onboarding colour.
     */
    private fun createBlurBg() {
        binding?.apply {
            setBgColor()
            // The 60 is passed to BlurDrawable unchanged.
            val drawable = BlurDrawable(constraintMain, 60)
            frameBgReminder.background = drawable
            setBgColor(false)
        }
    }

    /**
     * With the default false the reminders are rescheduled; with true they are only cancelled.
     */
    private fun scheduleNotification(
        isCanceled: Boolean = false
    ) {
        val workTag = "dailyNotificationWork"
        // Cancelling every job with this tag first means repeated calls replace the schedule
        // rather than add to it.
        WorkManager.getInstance(requireContext()).cancelAllWorkByTag(workTag)

        // A null or zero count schedules nothing, so with remindTimes 0 the call only clears the
        // existing jobs. A null start or end time is passed as an empty string.
        if (!isCanceled && (learnItalianViewModel.remindTimes.value ?: 0) > 0) {
            requireContext().scheduleDailyNotification(
                learnItalianViewModel.reminderStartTime.value ?: "",
                learnItalianViewModel.reminderEndTime.value ?: "",
                learnItalianViewModel.remindTimes.value ?: 0
            )
        }
    }

    /**
     * The default true paints constraintMain white; false restores the onboarding background
     * colour. The colour is resolved with a null theme.
     */
    private fun setBgColor(isWhite: Boolean = true) {
        val drawable = resources.getColor(if (isWhite) R.color.colorWhite else R.color.bgColorOnBoarding, null)
        binding?.constraintMain?.setBackgroundColor(drawable)
    }
}
