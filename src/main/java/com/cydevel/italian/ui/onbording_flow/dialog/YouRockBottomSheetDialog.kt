/*
 * Bottom sheet whose back button and write-review button both just close it; setupUI wires only
 * those two clicks.
 */
package com.cydevel.italian.ui.onbording_flow.dialog

import android.content.Context
import com.cydevel.italian.base.BaseBottomSheetDialog
import com.cydevel.italian.databinding.DialogYouRockBinding

class YouRockBottomSheetDialog(context: Context) :
    BaseBottomSheetDialog<DialogYouRockBinding>(context, DialogYouRockBinding::inflate) {

    override fun setupUI() {
        binding.textViewBackButton.setOnClickListener { dismiss() }
        binding.btnWriteReview.setOnClickListener { dismiss() }
    }
}
