/*
 * Shows a dialog for picking a reminder count from "0x" to "10x" on a wheel picker and reports the
 * choice through callbacks. The companion factory stores the starting selection and both callbacks
 * before the dialog is shown. bindData then sets up the picker and buttons, and the picker's
 * change listener keeps selectedReminder current. Done reports that label, while the image click
 * reports an empty string. Each dismissal runs the optional dismiss callback.
 */
package com.cydevel.italian.ui.onbording_flow.dialog

import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.shawnlin.numberpicker.NumberPicker
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogReminderSelectionBinding
import com.cydevel.italian.ui.home.util.isTablet
import java.util.Locale

class ReminderSelectionDialog : BaseDialog<DialogReminderSelectionBinding>(
    cancelable = true, margin = 20,
    bottomPosition = false
) {
    /**
     * Holds one of the picker labels, such as "3x", and is both the starting position and the
     * value reported on Done.
     */
    private var selectedReminder = ""
    private var isTap = false
    /**
     * Late-initialized, so it must be set through showDialog before either button is tapped, or
     * reading it throws.
     */
    private lateinit var listener: ((String) -> Unit)
    private var onDismissListener: (() -> Unit)? = null

    private fun handleNumberPicker(): NumberPicker {
        val listOfValues = arrayOf("0x", "1x", "2x", "3x", "4x", "5x", "6x", "7x", "8x", "9x", "10x")

        val typeFont: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
        return binding.numberPicker.apply {
            typeface = typeFont
            setSelectedTypeface(typeFont)
            wrapSelectorWheel = false
            minValue = 0
            maxValue = 10
            setDisplayedValues(listOfValues)
            // The label's array index equals the picker value because minValue is 0, so "3x" puts
            // the wheel at 3.
            value = listOfValues.indexOf(selectedReminder)

            textColor = resources.getColor(R.color.lightBlackOpacity10, null)
            selectedTextColor = resources.getColor(R.color.lightBlack, null)

            textSize = resources.getDimensionPixelSize(
                if (requireContext().isTablet()) R.dimen._8ssp else R.dimen._24ssp
            ).toFloat()

            selectedTextSize = resources.getDimensionPixelSize(
                if (requireContext().isTablet()) R.dimen._8ssp else R.dimen._24ssp
            ).toFloat()

            isFadingEdgeEnabled = true

            isScrollerEnabled = true


            isAccessibilityDescriptionEnabled = true
            setOnValueChangedListener { _, oldVal, newVal ->
                Log.d(TAG, String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal))
                // newVal can index the labels directly because the picker range 0..10 covers
                // exactly the eleven entries.
                selectedReminder = listOfValues[newVal]
            }
        }



    }

    override fun bindData() {
        binding.apply {
            imageViewReminder.setOnClickListener {
                isTap = true
                // Reports an empty string rather than the current selection.
                listener.invoke("")

                dialog?.dismiss()
            }
            handleNumberPicker()
            btnDone.setOnClickListener {
                isTap = true
                listener.invoke(selectedReminder)
                // The allowing-state-loss variant does not throw if the host has already saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = DialogReminderSelectionBinding.inflate(inflater, container, attachToRoot)

    companion object {
        fun showDialog(selectedReminder: String, listener: (String) -> Unit, onDismissListener: () -> Unit): ReminderSelectionDialog {
            return ReminderSelectionDialog().apply {
                this.selectedReminder = selectedReminder
                this.listener = listener
                this.onDismissListener = onDismissListener
            }

        }

    }
}
