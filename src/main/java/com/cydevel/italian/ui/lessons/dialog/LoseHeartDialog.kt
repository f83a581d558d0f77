/*
 * Shows a dialog after a heart is lost and fills five heart icons to match the lives count passed
 * in. showDialog stores the count and both callbacks on a new instance. bindData then marks the
 * hearts and wires the buttons, and onDismiss calls the dismiss callback.
 */
package com.cydevel.italian.ui.lessons.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogLoseHeartBinding

/**
 * Dialog shown when a heart is lost, showing the remaining lives
 */
class LoseHeartDialog : BaseDialog<DialogLoseHeartBinding>(
    cancelable = true
) {

    /**
     * Read by bindData. It stays 0, so no hearts are filled, unless showDialog sets it.
     */
    private var lives: Int = 0
    private var onDismissListener: (() -> Unit)? = null
    private var listener: ((Int) -> Unit)? = null

    /**
     * Each heart is selected once rating reaches its position. For example, 3 selects the first
     * three hearts and leaves the fourth and fifth off. A value of 0 or less selects none, and
     * anything above 5 selects all.
     */
    private fun setRatings(rating: Int) {
        binding.firstHeart.isSelected = rating >= 1
        binding.secondHeart.isSelected = rating >= 2
        binding.thirdHeart.isSelected = rating >= 3
        binding.fourthHeart.isSelected = rating >= 4
        binding.fifthHeart.isSelected = rating >= 5
    }

    override fun bindData() {
        binding.apply {
            setRatings(lives)
            // Both buttons report 2 and then dismiss, so listener runs before onDismissListener.
            btnContinue.setOnClickListener {
                listener?.invoke(2)
                dismissAllowingStateLoss()
            }
            imageViewCross.setOnClickListener {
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
    ): DialogLoseHeartBinding = DialogLoseHeartBinding.inflate(inflater, container, attachToRoot)

    companion object {
        fun showDialog(
            lives: Int, listener: ((Int) -> Unit),
            onDismissListener: (() -> Unit)
        ): LoseHeartDialog {
            val dialog = LoseHeartDialog()
            dialog.lives = lives
            dialog.listener = listener
            dialog.onDismissListener = onDismissListener
            return dialog
        }
    }
}
