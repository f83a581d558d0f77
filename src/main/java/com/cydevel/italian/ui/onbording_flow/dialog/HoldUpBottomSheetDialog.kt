/*
 * Bottom sheet with a back button and an email feedback button; both only close the sheet.
 */
package com.cydevel.italian.ui.onbording_flow.dialog

import android.content.Context
import com.cydevel.italian.base.BaseBottomSheetDialog
import com.cydevel.italian.databinding.DialogHoldUpBinding

class HoldUpBottomSheetDialog(context: Context) : BaseBottomSheetDialog<DialogHoldUpBinding>(context,DialogHoldUpBinding::inflate){

    override fun setupUI() {
        binding.apply {

            textViewBackButton.setOnClickListener {
                dismiss()
            }
            // This button does not send or open anything here; it behaves exactly like the back
            // button.
            btnEmailFeedback.setOnClickListener {
                dismiss()
            }
        }
    }

}
