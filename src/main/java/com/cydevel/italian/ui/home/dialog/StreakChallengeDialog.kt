/*
 * A dialog offering a streak challenge: the start button passes 2 to the caller's callback and
 * closes, the decline button just closes, and every dismissal then runs the dismiss callback.
 * Build it through showDialog, which sets both callbacks before the dialog is used.
 */
package com.cydevel.italian.ui.home.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogStreakChallengeBinding

class StreakChallengeDialog :
    BaseDialog<DialogStreakChallengeBinding>(
        true,
        20,
        true
    ) {
    /**
     * Set only by showDialog; a dialog created with the bare constructor throws on the start click
     * because this lateinit was never assigned.
     */
    private lateinit var listener: (pos: Int) -> Unit
    private var onDismissListener: (() -> Unit)? = null
    override fun bindData() {
        binding.btnStartChallenge.setOnClickListener {
            listener.invoke(2)
            dismissAllowingStateLoss()
        }
        binding.btnNoThanks.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogStreakChallengeBinding {
        return DialogStreakChallengeBinding.inflate(
            layoutInflater,
            container,
            attachToRoot
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for both buttons and for any other dismissal, after the base class has handled it.
        onDismissListener?.invoke()
    }

    companion object {
        fun showDialog(
            listener: (pos: Int) -> Unit,
            onDismissListener: (() -> Unit)
        ): StreakChallengeDialog {
            // Only builds and wires the dialog; the caller still has to show it.
            val dialog = StreakChallengeDialog()
            dialog.listener = listener
            dialog.onDismissListener = onDismissListener
            return dialog
        }
    }
}
