package com.cydevel.italian.common.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Follows [actionId] only where the current screen has it (a second tap finds the screen already left). */
fun NavController.safeNavigate(
    @IdRes actionId: Int,
    bundle: Bundle? = null,
    @IdRes popUpTo: Int? = null,
    isInclusive: Boolean = false
) {
    if (currentDestination?.getAction(actionId) == null) return
    navigate(actionId, bundle, popUpTo?.let { NavOptions.Builder().setPopUpTo(it, isInclusive).build() })
}
