package com.cydevel.italian.ui.lessons.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogUnlockAllLessonBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.home.util.setDebouncedClickListener

class UnlockAllLessonDialog :
    BaseDialog<DialogUnlockAllLessonBinding>(cancelable = true, margin = 20, bottomPosition = false) {
    private var isFromClass = false
    private var listener: ((Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        fun showDialog(
            isFromClass: Boolean = false,
            listener: (Int) -> Unit,
            onDismissListener: () -> Unit
        ): UnlockAllLessonDialog {
            return UnlockAllLessonDialog().apply {
                this.isFromClass = isFromClass
                this.listener = listener
                this.onDismissListener = onDismissListener
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogUnlockAllLessonBinding =
        DialogUnlockAllLessonBinding.inflate(inflater, container, attachToRoot)


    override fun bindData() {
        with(binding) {
            // Set the visibility of constraint layout
            constraintUnlockLesson.show(!isFromClass)

            // Set click listeners for Gold Free buttons
            listOf(cardCornerView, btnTryGoldFree).forEach { view ->
                view.setDebouncedClickListener { handleGoldFreeClick() }
            }

            // Set click listener for the unlock lesson layout
            constraintUnlockLesson.setDebouncedClickListener {
                listener?.invoke(3) // Invoke listener with action 3
            }

            // Set click listener for Unlock All Lesson button
            btnUnlockAllLesson.setDebouncedClickListener {
                listener?.invoke(1) // Invoke listener with action 1
                dismissAllowingStateLoss() // Dismiss the dialog
            }

            // Set click listeners for Close buttons
            listOf(imageViewCross, btnClose).forEach { view ->
                view.setDebouncedClickListener { handleDismissDialog() }
            }

        }
    }

    // Handle Gold Free click action
    private fun handleGoldFreeClick() {
        listener?.invoke(1)
    }

    // Handle dialog dismiss action
    private fun handleDismissDialog() {
        listener?.invoke(2) // Invoke listener with action 2
        dismissAllowingStateLoss() // Dismiss the dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Invoke the onDismissListener if set
        onDismissListener?.invoke()
    }
}
