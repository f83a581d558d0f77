/*
 * Shows a generic two-button alert whose title, message and button labels come from the companion
 * factory. Each button reports a code through listener and closes the dialog, and
 * onDismissListener runs on every dismissal afterwards.
 */
package com.cydevel.italian.ui.home.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogCommonAlertBinding

class CommonAlertDialog : BaseDialog<DialogCommonAlertBinding>() {

    /**
     * Only showDialog sets these, so bindData on an instance built any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var msg: String
    private lateinit var positiveText: String
    private lateinit var negativeText: String
    private var listener: ((Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun bindData() {
        with(binding) {
            textViewTitle.text = title
            textViewMsg.text = msg
            btnPositive.text = positiveText
            btnNegative.text = negativeText
            // 1 = positive, 0 = negative
            btnPositive.setOnClickListener {
                // The code is delivered before the dismissal starts, so listener runs ahead of
                // onDismissListener.
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }
            btnNegative.setOnClickListener {
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires for button closes and for any other dismissal, so callers can't tell from it which
        // path was taken.
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogCommonAlertBinding {
        return DialogCommonAlertBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {
        fun showDialog(
            title: String,
            msg: String,
            positiveText: String,
            negativeText: String,
            listener: (Int) -> Unit,
            onDismissListener: () -> Unit
        ): CommonAlertDialog {

            // Returns the configured dialog without showing it.
            return CommonAlertDialog().apply {
                this.listener = listener
                this.onDismissListener = onDismissListener
                this.title = title
                this.msg = msg
                this.positiveText = positiveText
                this.negativeText = negativeText
            }
        }
    }
}
