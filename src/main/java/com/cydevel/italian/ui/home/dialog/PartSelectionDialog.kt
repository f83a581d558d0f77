/*
 * Asks the user to pick one of four parts, or to close, and reports the choice to a callback as an
 * integer before dismissing itself. showDialog creates the dialog and sets the title mode and the
 * callback, and the caller displays it. bindData then picks the title string from fromStudyList
 * and routes all five buttons to the single onClick handler.
 */
package com.cydevel.italian.ui.home.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogPartSelectionBinding

class PartSelectionDialog :
    BaseDialog<DialogPartSelectionBinding>(false, 20, true), View.OnClickListener {
    private var listener: ((pos: Int) -> Unit)? = null
    /**
     * True selects the study-list title and false the slide-show title; it is read only in
     * bindData, so it must be set before the views are bound.
     */
    var fromStudyList: Boolean = true
    override fun bindData() {
        binding.lblSelectList.text =
            getString(if (fromStudyList) R.string.lbl_select_study_list else R.string.lbl_select_slide_show)
        binding.txtViewPartOne.setOnClickListener(this)
        binding.txtViewPartTwo.setOnClickListener(this)
        binding.txtViewPartThree.setOnClickListener(this)
        binding.txtViewPartFour.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogPartSelectionBinding {
        return DialogPartSelectionBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun onClick(v: View?) {
        // Maps each button to an index: part one to 0 through part four to 3, and close to -1, so
        // -1 means no part was chosen.
        when (v?.id) {
            R.id.txtViewPartOne -> {
                // The callback is invoked before dismissing; with no listener set, a click only
                // closes the dialog.
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }

            R.id.txtViewPartTwo -> {
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }

            R.id.txtViewPartThree -> {
                listener?.invoke(2)
                dismissAllowingStateLoss()
            }

            R.id.txtViewPartFour -> {
                listener?.invoke(3)
                dismissAllowingStateLoss()
            }

            R.id.btnClose -> {
                listener?.invoke(-1)
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }

    companion object {
        fun showDialog(
            fromStudyList: Boolean = true,
            listener: ((pos: Int) -> Unit)
        ): PartSelectionDialog {
            val dialog = PartSelectionDialog()
            dialog.fromStudyList = fromStudyList
            dialog.listener = listener
            return dialog
        }
    }
}
