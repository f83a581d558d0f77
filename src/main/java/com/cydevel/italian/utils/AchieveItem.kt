/*
 * Immutable value pairing a drawable resource ID with title and subtitle text.
 */
package com.cydevel.italian.utils

import androidx.annotation.DrawableRes

data class AchieveItem(
    @DrawableRes
    val icon: Int,
    val title: String,
    val subTitle: String
)
