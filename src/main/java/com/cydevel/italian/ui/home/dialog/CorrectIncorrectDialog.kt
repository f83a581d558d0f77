/*
 * Shows whether an answer was correct, displays the correct answer text and runs a caller-supplied
 * callback once the dialog is dismissed. showDialog only creates the instance and stores the three
 * values in fields. The caller still has to display it, and bindData then reads those fields to
 * set up the views.
 */
package com.cydevel.italian.ui.home.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogCorrectIncorrectAnswerBinding
import com.cydevel.italian.extension.show

class CorrectIncorrectDialog :
    BaseDialog<DialogCorrectIncorrectAnswerBinding>(false, 20, true) {
    private var isCorrect = false
    private var correctAns = ""
    private var onDismissListener: (() -> Unit)? = null
    override fun bindData() {
        // The incorrect-answer group and the correct row get opposite flags, so which one is shown
        // depends only on isCorrect.
        binding.groupIncorrectAns.show(
            !isCorrect
        )
        binding.linearCorrect.show(isCorrect)
        binding.txtCorrectAns.text = correctAns
        binding.btnGotIt.setOnClickListener {
            // Dismissing here leads to onDismiss, which runs the stored callback.
            dismissAllowingStateLoss()
        }
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogCorrectIncorrectAnswerBinding {
        return DialogCorrectIncorrectAnswerBinding.inflate(
            layoutInflater,
            container,
            attachToRoot
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismissal path, not only the button, and does
        // nothing if the dialog was built without showDialog.
        onDismissListener?.invoke()
    }

    companion object {
        fun showDialog(
            isCorrect: Boolean,
            correctAns: String,
            onDismissListener: () -> Unit
        ): CorrectIncorrectDialog {
            val dialog = CorrectIncorrectDialog()
            dialog.isCorrect = isCorrect
            dialog.correctAns = correctAns
            dialog.onDismissListener = onDismissListener
            return dialog
        }
    }
}
