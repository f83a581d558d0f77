/*
 * Shows the given unlock-feature bottom sheet after 300 ms, passing true to showDialog;
 * cancellation during the delay skips showing it.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClassDetailsUnlockFeatureDialogLauncher(
    private val unlockFeatureBottomSheetDialog: UnlockFeatureBottomSheetDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        unlockFeatureBottomSheetDialog.showDialog(true)
    }
}
