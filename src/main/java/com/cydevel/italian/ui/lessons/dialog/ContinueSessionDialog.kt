/*
 * Shows a dialog where the user either continues or ends the session and reports the choice as an
 * Int code. showDialog creates the instance and stores both callbacks on it. bindData wires the
 * buttons, and onDismiss runs the dismiss callback afterwards.
 */
package com.cydevel.italian.ui.lessons.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogContinueSessionBinding

/**
 * Dialog that lets the user continue or end the current session
 */
class ContinueSessionDialog : BaseDialog<DialogContinueSessionBinding>(
    cancelable = true
) {

    /**
     * Runs on every dismissal. After a button press it runs after listener, because each button
     * handler calls listener before dismissing.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var listener: ((Int) -> Unit)? = null

    override fun bindData() {
        binding.apply {
            // Continue and the close icon both report 1, so callers cannot tell them apart. Ending
            // the session reports 2.
            btnContinue.setOnClickListener {
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }
            imageViewCross.setOnClickListener {
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }
            btnEndSession.setOnClickListener {
                listener?.invoke(2)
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
    ): DialogContinueSessionBinding =
        DialogContinueSessionBinding.inflate(inflater, container, attachToRoot)

    companion object {
        // Callbacks are set as plain fields on the new instance, so they have to be supplied here
        // before the dialog is shown.
        fun showDialog(
            listener: ((Int) -> Unit),
            onDismissListener: (() -> Unit)
        ): ContinueSessionDialog {
            val dialog = ContinueSessionDialog()
            dialog.listener = listener
            dialog.onDismissListener = onDismissListener
            return dialog
        }
    }
}
