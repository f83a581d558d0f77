/*
 * Offers two actions, acknowledging or reporting a sound problem, and passes the choice to a
 * callback as 0 or 1 before closing. showDialog only builds the dialog and stores the callback.
 * bindData wires whichever of the two buttons the inflated layout contains to onClick.
 */
package com.cydevel.italian.ui.home.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogSoundOnOffIssueBinding

class SoundOnOffIssueDialog :
    BaseDialog<DialogSoundOnOffIssueBinding>(false, 20, true), View.OnClickListener {
    private var listener: ((pos: Int) -> Unit)? = null
    override fun bindData() {
        // These buttons are not present in every layout variant
        binding.btnGotIt?.setOnClickListener(this)
        binding.btnSoundIssue?.setOnClickListener(this)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogSoundOnOffIssueBinding {
        return DialogSoundOnOffIssueBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun onClick(v: View?) {
        // Got it sends 0 and the sound issue button sends 1; any other id is ignored and leaves
        // the dialog open.
        when (v?.id) {
            R.id.btnGotIt -> {
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }

            R.id.btnSoundIssue -> {
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }

    companion object {
        fun showDialog(listener: ((pos: Int) -> Unit)): SoundOnOffIssueDialog {
            val dialog = SoundOnOffIssueDialog()
            dialog.listener = listener
            return dialog
        }
    }
}
