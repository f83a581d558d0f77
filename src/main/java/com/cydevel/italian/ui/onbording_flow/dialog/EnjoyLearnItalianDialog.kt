/*
 * Shows a yes/no prompt with a close button and reports the user's answer through a callback.
 * Tapping close reports 0 and dismisses at once. Tapping an option reports 1 for yeah or 2 for
 * nope, highlights it, and dismisses 300 ms later. Every dismissal then runs the dismiss callback.
 * Both callbacks are set only by showDialog.
 */
package com.cydevel.italian.ui.onbording_flow.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogEnjoyLearnItalianBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnjoyLearnItalianDialog : BaseDialog<DialogEnjoyLearnItalianBinding>(cancelable = true, margin = 50,
    bottomPosition = false
) {

    /**
     * Receives 0, 1 or 2 depending on the tapped control. It stays null on a plain constructor
     * call, so the taps report nothing.
     */
    private var listener: ((Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun bindData() {
        binding.apply {
            imageViewCross.setOnClickListener {
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }

            constraintNope.setOnClickListener {
                // Both the containers and the texts are toggled, so only the chosen option looks
                // selected during the 300 ms pause before closing.
                constraintYeah.isSelected = false
                constraintNope.isSelected = true
                textViewYeah.isSelected = false
                textViewNope.isSelected = true

                listener?.invoke(2)
               CoroutineScope(Dispatchers.Main).launch {
                    delay(300)

                    // isAdded must be checked first, because requireActivity throws once the
                    // fragment is detached, for example if the dialog was closed during the delay.
                    if (isAdded && !requireActivity().isFinishing) {
                        dismissAllowingStateLoss()
                    }
                }
            }
            constraintYeah.setOnClickListener {
                constraintYeah.isSelected = true
                constraintNope.isSelected = false
                textViewYeah.isSelected = true
                textViewNope.isSelected = false
                listener?.invoke(1)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)

                        if (isAdded && !requireActivity().isFinishing) {
                            dismissAllowingStateLoss()
                        }


                }


            }
        }
    }


    /**
     * Runs after every dismissal, including the close button and the delayed dismiss after an
     * answer.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogEnjoyLearnItalianBinding =
        DialogEnjoyLearnItalianBinding.inflate(inflater, container, attachToRoot)

    companion object {
        // Builds the dialog and stores both callbacks on it; the caller still has to show the
        // returned instance.
        fun showDialog(
            listener: (Int) -> Unit,
            onDismissListener: () -> Unit
        ) : EnjoyLearnItalianDialog {
            return  EnjoyLearnItalianDialog().apply {
                this.listener = listener
                this.onDismissListener = onDismissListener
            }
        }
    }
}
