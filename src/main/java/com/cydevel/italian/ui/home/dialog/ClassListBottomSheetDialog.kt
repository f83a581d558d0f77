/*
 * Shows a bottom sheet that lists classes so the user can pick one. It loads the given items into
 * an adapter, scrolls to the current class and passes the chosen class number to listener. It also
 * watches an activity-scoped ViewModel for subscription and purchase-restore results, keeping a
 * local subscribed flag and showing toasts. Every dismiss() call, whether from a tap, the back
 * button or elsewhere, then calls dismissListener.
 */
package com.cydevel.italian.ui.home.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseBottomSheetDialog
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.DialogClassListBinding
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.adapter.HomeItemsAdapter
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog

class ClassListBottomSheetDialog(
    val activity: FragmentActivity,
    private var isSubscribed: Boolean = false,
    private val classNo: Int,
    private val listOfClassItems: List<ClassItem>,
    val listener: (Int) -> Unit,
    val dismissListener: () -> Unit
) : BaseBottomSheetDialog<DialogClassListBinding>(activity, DialogClassListBinding::inflate) {

    private val homeItemsAdapter by lazy {
        // A tap gives haptic feedback, passes the item's class number to listener, then closes the
        // sheet with animation, which also triggers dismissListener.
        HomeItemsAdapter { _, item, view ->
            view.preformHapticFeedback()
            listener.invoke(item.classNo)
            dismissWithAnimation = true
            dismiss()
        }
    }

    private lateinit var viewModel: LearnItalianViewModel
    private var unlockFeatureBottomSheetDialog: UnlockFeatureBottomSheetDialog? = null

    override fun dismiss() {
        super.dismiss()
        dismissListener.invoke()
    }

    override fun setupUI() {
        with(binding) {
            // Scoped to the activity, so this sheet shares one ViewModel instance with the
            // activity's other users.
            viewModel = ViewModelProvider(activity)[LearnItalianViewModel::class.java]
            viewModel.subscribeToAppStates()

            tbClassList.tvTitle.text = context.getString(R.string.title_select_class)

            tbClassList.ibBack.setOnClickListener {
                dismissWithAnimation = true
                dismiss()
            }
            recyclerViewClasses.adapter = homeItemsAdapter
            homeItemsAdapter.addAll(listOfClassItems, true)
            // Scroll to the currently selected class
            (listOfClassItems.first { it.classNo == classNo }.let {
                listOfClassItems.indexOf(it)
            }).let {
                recyclerViewClasses.scrollToPosition(it)
            }
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // The subscription observer is registered only when hasUpdatedFeatures is exactly false,
        // so a null value skips it too.
        if (viewModel.hasUpdatedFeatures.value == false) {
            viewModel.isSubscribed.observe(this@ClassListBottomSheetDialog) {
                if (isSubscribed != it) {
                    isSubscribed = it
                    // Becoming subscribed closes an open unlock-feature sheet.
                    if (unlockFeatureBottomSheetDialog?.isShowing == true && it) {
                        unlockFeatureBottomSheetDialog?.dismiss()
                    }
                }
            }
        }
        viewModel.restorePurchaseResult.observe(this@ClassListBottomSheetDialog) {
            // A successful restore marks the user subscribed, while a failure only shows a toast.
            if (it) {
                context.showToast(context.getString(R.string.lbl_purchase_successful))
                isSubscribed = it
            } else {
                context.showToast(context.getString(R.string.lbl_no_purchase_found))
            }
        }
    }
}
