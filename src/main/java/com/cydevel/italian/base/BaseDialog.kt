/*
 * A dialog base class where each subclass supplies its view binding and a bindData step. The
 * binding is created in onCreateView and cleared in onDestroy. Once the activity is created,
 * bindData runs; if the dialog is being restored, it dismisses itself instead. Constructor
 * arguments are kept in public fields: onCreateDialog reads them to set the window background
 * inset, gravity and animation, and onStart reads them again to size the window. Helpers show
 * toasts and snackbars over the dialog's view.
 */
package com.cydevel.italian.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.cydevel.italian.R

abstract class BaseDialog<T : ViewBinding> : DialogFragment {

    /**
     * If both position flags are true, onCreateDialog applies top gravity last, so top wins.
     */
    var isBottomPosition = false
    var isTopPosition = false
    var isFullScreen = false
    /**
     * Pixel inset applied on every side of the transparent window background, leaving that much
     * empty space around the content.
     */
    var margin = 0
    /**
     * Window height as a percentage of screen height. Zero turns it off; any other value takes
     * priority over every other sizing rule in onStart.
     */
    var manageHeight = 0
    private var _binding: T? = null

    /** This property is only valid between onCreateView and onDestroy.*/
    val binding get() = _binding!!

    /**
     * Called from onCreateView with attachToParent false. The returned root becomes the fragment's
     * view.
     */
    abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): T

    /**
     * Runs only on a fresh creation, after onCreateView, so binding is already valid here.
     */
    abstract fun bindData()
    /**
     * With no arguments the dialog can be cancelled.
     */
    constructor() : this(true)

    @SuppressLint("ResourceType")
    constructor(cancelable: Boolean) : super() {
        isCancelable = cancelable
    }

    constructor(cancelable: Boolean, topPosition: Boolean) : this(cancelable) {
        setCancelable(cancelable)
        isTopPosition = topPosition
    }

    constructor(cancelable: Boolean, margin: Int, bottomPosition: Boolean) : this(cancelable) {
        setCancelable(cancelable)
        isBottomPosition = bottomPosition
        this.margin = margin
    }

    constructor(
        cancelable: Boolean,
        margin: Int,
        bottomPosition: Boolean,
        fullScreen: Boolean
    ) : this(cancelable) {
        setCancelable(cancelable)
        isBottomPosition = bottomPosition
        this.margin = margin
        isFullScreen = fullScreen
    }

    /**
     * This overload differs from the one above only in its last parameter, an Int height
     * percentage instead of a Boolean.
     */
    constructor(
        cancelable: Boolean,
        margin: Int,
        bottomPosition: Boolean,
        manageHeight: Int
    ) : this(cancelable) {
        setCancelable(cancelable)
        isBottomPosition = bottomPosition
        this.margin = margin
        this.manageHeight = manageHeight
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restored by the system: what its caller set (texts, listeners) is gone, so it closes
        if (savedInstanceState == null) bindData() else dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The inset background uses a transparent colour, so the margin shows as empty space
        // around the content.
        dialog.window!!.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                margin
            )
        )
        if (isBottomPosition) {
            dialog.window!!.setGravity(Gravity.BOTTOM)
            // The slide animation is set only for bottom-positioned dialogs.
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimationfrombootom
        }
        if (isTopPosition) {
            dialog.window!!.setGravity(Gravity.TOP)
        }
        // Copies the fragment's current cancelable flag onto the newly built Dialog.
        dialog.setCancelable(isCancelable)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Sizing checks run in this order: height percentage, then full screen, then bottom (full
        // width, wrapped height), then wrapped in both directions.
        if (manageHeight != 0) {
            val displayMetrics = this.resources.displayMetrics
            val deviceWidth = displayMetrics.widthPixels

            val deviceHeight = displayMetrics.heightPixels

            // Multiplying before dividing keeps precision in integer math, for example 2000 * 60 /
            // 100 = 1200. Dividing first would give 60 / 100 = 0.
            val percentageHeight = deviceHeight * manageHeight / 100

            dialog?.window?.setLayout(deviceWidth, percentageHeight)
        } else if (isFullScreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else if (isBottomPosition) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when there is no view. The 3000 ms duration replaces LENGTH_LONG, the message
     * wraps to at most four lines, and the background uses colorPrimary.
     */
    private fun showSnackBar(message: String) {
        if (view != null) {
            val snackBar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
            snackBar.setDuration(3000)
            snackBar.setTextColor(Color.WHITE)
            val snackBarView = snackBar.view
            val textView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.maxLines = 4
            snackBarView.setBackgroundColor(requireActivity().resources.getColor(R.color.colorPrimary))
            snackBar.show()
        }
    }

    fun showSnackBarMessage(message: String) {
        showSnackBar(message)
    }

    /**
     * Unlike showSnackBarMessage, this throws when called with no view, because requireView fails.
     */
    fun showErrorMessage(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    fun setCancelableDialog(flag: Boolean) {
        this.isCancelable = flag
    }

}
