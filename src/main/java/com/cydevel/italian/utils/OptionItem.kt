/*
 * Selectable option: drawable resource id, label, and mutable selection flag, unselected by
 * default.
 */
package com.cydevel.italian.utils

import androidx.annotation.DrawableRes

data class OptionItem(
    @DrawableRes val optionImage: Int,
    val optionName: String,
    var isSelected: Boolean = false
)
