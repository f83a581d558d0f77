/*
 * Inflates a subclass-supplied view binding into a Material bottom sheet, sizes it to full screen
 * or content height, and lets the subclass fill the UI. Each showDialog call runs initialize,
 * which creates a fresh binding, sets it as content, adjusts the sheet, then calls setupUI before
 * show.
 */
package com.cydevel.italian.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydevel.italian.R

abstract class BaseBottomSheetDialog<B : ViewBinding>(
    context: Context,
    private val bindingFactory: (LayoutInflater) -> B,
) : BottomSheetDialog(context) {

    /**
     * Assigned only in initialize, so reading it before the first showDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    private fun adjustHeight(expand: Boolean) {
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        // If the container is absent, no resizing happens.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            if (expand) {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.maxHeight = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, a swipe down hides the sheet instead of stopping at a
                // collapsed peek.
                behavior.skipCollapsed = true
            } else {
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }
            it.requestLayout()
        }
    }

    abstract fun setupUI()

    private fun initialize(isFullScreen: Boolean = false) {
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        adjustHeight(isFullScreen)
        setCancelable(true)
        // Runs after setContentView, so subclasses see the new binding.
        setupUI()
    }

    fun hideDialog() {
        dismiss()
    }

    fun showDialog(isFullScreen: Boolean = false) {
        initialize(isFullScreen)
        show()
    }
}
