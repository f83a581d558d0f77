/*
 * Shows the end-of-class summary, with a lesson count, the class number and name, the remaining
 * lives or an infinite marker, and continue and share buttons. The companion factory copies every
 * value into private fields before the dialog is shown, and bindData reads them once the binding
 * exists. Button taps are reported through one Int callback, and a second callback runs on every
 * dismissal.
 */
package com.cydevel.italian.ui.home.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseDialog
import com.cydevel.italian.databinding.DialogClassFiinishedBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.home.util.setDebouncedClickListener

class ClassFinishDialog :
    BaseDialog<DialogClassFiinishedBinding>(cancelable = true) {
    private var lives: Int = 0
    private var isInfinite: Boolean = false
    private var totalLesson: Int = 0
    private var classNo: Int = 0
    private var className: String = ""
    private var listener: ((Int) -> Unit)? = null
    private var onDialogDismiss: (() -> Unit)? = null
    override fun bindData() {
        with(binding) {
            // Both sides use totalLesson, so 12 lessons always reads "12/12".
            textViewResult.text = "$totalLesson/$totalLesson"
            setLives()
            textViewClassNoName.text =
                getString(R.string.lbl_class_no_name).format(classNo, className.uppercase())

            // 1 = continue, 2 = share
            this.btnContinue.setDebouncedClickListener {
                // Continue reports 1 and then closes the dialog, while share below reports 2 and
                // leaves it open.
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }
            btnShare.setDebouncedClickListener {
                listener?.invoke(2)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on any dismissal, including back presses and outside taps because the dialog is
        // cancelable, so the dismiss callback also runs after continue.
        super.onDismiss(dialog)
        onDialogDismiss?.invoke()
    }

    /**
     * The numeric count and the infinite icon are never visible together, and the like image is
     * selected only in the infinite state.
     */
    private fun setLives() {
        with(binding) {
            textViewLivesCount.text = lives.toString()
            textViewLivesCount.show(!isInfinite)
            imageViewInfinite.show(isInfinite)
            imgViewLikes.isSelected = isInfinite
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogClassFiinishedBinding {
        return DialogClassFiinishedBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {
        fun showDialog(
            lives: Int,
            isInfinite: Boolean,
            classNo: Int,
            className: String,
            totalLesson: Int,
            listener: (Int) -> Unit,
            onDialogDismiss: (() -> Unit)
        ): ClassFinishDialog {
            // Only builds the dialog, so the caller still has to show it.
            return ClassFinishDialog().apply {
                this.listener = listener
                this.onDialogDismiss = onDialogDismiss
                this.classNo = classNo
                this.className = className
                this.totalLesson = totalLesson
                this.lives = lives
                this.isInfinite = isInfinite
            }
        }
    }
}
