/*
 * Shows a dialog with three scroll wheels (hour, minute and am/pm) and returns the chosen time as
 * text such as "09:15 am". showDialog builds the dialog and stores the result callback, the
 * starting time, a dismiss callback and which title to show. bindData splits the starting time
 * into three fields, and each wheel opens on its field's entry and writes the new entry back when
 * scrolled. Done joins the fields, passes the text to the listener and dismisses. Every dismissal
 * then runs onDismissListener.
 */
package com.cydevel.italian.ui.onbording_flow.dialog

import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.shawnlin.numberpicker.NumberPicker
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogTimePickerBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.home.util.isTablet
import java.util.Locale

class TimePickerDialog : BaseDialog<DialogTimePickerBinding>(true, 20, true) {

    /**
     * Set only by showDialog; a dialog created any other way throws on Done because this was never
     * initialised.
     */
    private lateinit var listener: (String) -> Unit

    /**
     * Expected as "hour:minute am|pm"; bindData reads it once to seed the three fields below.
     */
    private var selectedTime: String = ""
    private var selectedHour: String = ""
    private var selectedMinute: String = ""
    private var selectedAmPm: String = "am"
    private var isFromStart = true
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        fun showDialog(
            isFromStart: Boolean = true,
            selectedTime: String,
            listener: ((String) -> Unit),
            onDismissListener: () -> Unit
        ): TimePickerDialog {
            val dialog = TimePickerDialog()
            dialog.listener = listener
            dialog.selectedTime = selectedTime
            dialog.onDismissListener = onDismissListener
            dialog.isFromStart = isFromStart
            return dialog
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogTimePickerBinding {
        return DialogTimePickerBinding.inflate(inflater, container, attachToParent)
    }

    override fun bindData() {
        binding?.imageViewStartEndTime?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //selectedTime = "09:15 am" and split by " " and ":" to get hour, minute and am or pm
        val hourMinute = selectedTime.split(":")
        // Trace for "09:15 am": split(":") gives ["09", "15 am"], so the hour is "09", the minute
        // is "15" and the am/pm part is "am". Text without a colon or a space throws an index
        // error here.
        selectedHour = hourMinute[0]
        selectedMinute = hourMinute[1].split(" ")[0]
        selectedAmPm = selectedTime.split(" ")[1]

        "Selected Minute : $selectedMinute".logd()

        binding?.lblStartEndTime?.text =
            getString(if (isFromStart) R.string.lbl_start_time else R.string.lbl_end_time)
        // The pickers run after parsing because each one looks up its starting position from the
        // parsed fields.
        handleHourPicker()
        handleMinutePicker()
        handleAmPmPicker()


        binding?.btnDone?.setOnClickListener {
            // Fields whose wheel was never scrolled keep their parsed starting values.
            val finalTime = "$selectedHour:$selectedMinute $selectedAmPm"
            listener.invoke(finalTime)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss path, including the close icon and Done.
        onDismissListener?.invoke()
    }

    private fun handleAmPmPicker(): NumberPicker {
        val amPmArray = arrayOf("am", "pm")
        return binding!!.amPmPicker.apply {
            defaultSetupNumberPicker(this)
            minValue = 0
            maxValue = amPmArray.size - 1
            displayedValues = amPmArray
            // The stored text is lowercased, so "PM" still matches index 1.
            value = amPmArray.indexOf(selectedAmPm.lowercase())
            setOnValueChangedListener { picker, oldVal, newVal ->
                Log.d(TAG, java.lang.String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal))
                selectedAmPm = amPmArray[newVal]
            }
        }
    }

    private fun handleHourPicker(): NumberPicker {
        val hourArray = resources?.getStringArray(R.array.hours)
        return binding!!.hourPicker.apply {
            defaultSetupNumberPicker(this)
            minValue = 0
            // Wheel positions are indices into the resource array, and displayedValues shows the
            // string at each index.
            maxValue = hourArray!!.size - 1
            displayedValues = hourArray
            // The parsed hour must equal an array entry exactly (for example "09", not "9") to be
            // found.
            value = hourArray.indexOf(selectedHour)
            setOnValueChangedListener { picker, oldVal, newVal ->
                Log.d(TAG, java.lang.String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal))
                // Stores the displayed string, not the index, so Done can join it directly.
                selectedHour = hourArray[newVal]
            }
        }
    }

    private fun handleMinutePicker(): NumberPicker {
        val minuteArray = resources?.getStringArray(R.array.minutes)
        return binding!!.minutePicker.apply {
            defaultSetupNumberPicker(this)
            minValue = 0
            maxValue = minuteArray!!.size - 1
            displayedValues = minuteArray
            // As with hours, the parsed minute must appear verbatim in the minutes array.
            value = minuteArray.indexOf(selectedMinute)
            setOnValueChangedListener { picker, oldVal, newVal ->
                Log.d(TAG, java.lang.String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal))
                selectedMinute = minuteArray[newVal]
            }
        }
    }


    private fun defaultSetupNumberPicker(picker: NumberPicker) {
        requireContext().let {
            val typeface = ResourcesCompat.getFont(it, R.font.inter_semibold)

            picker.apply {
                this.typeface = typeface
                this.setSelectedTypeface(typeface)
                // With wrapping off, scrolling stops at the first and last entries.
                this.wrapSelectorWheel = false
                this.textColor = resources.getColor(R.color.lightBlackOpacity10, null)
                this.selectedTextColor = resources.getColor(R.color.lightBlack, null)
                // Tablets use the smaller dimension. Selected and unselected text get the same
                // size and differ only in colour.
                this.textSize =
                    resources.getDimensionPixelSize(if (it.isTablet()) R.dimen._8ssp else R.dimen._20ssp).toFloat()
                this.selectedTextSize =
                    resources.getDimensionPixelSize(if (it.isTablet()) R.dimen._8ssp else R.dimen._20ssp).toFloat()
                this.isFadingEdgeEnabled = true
                this.isScrollerEnabled = true
                this.isAccessibilityDescriptionEnabled = true
            }

        }

    }

}
