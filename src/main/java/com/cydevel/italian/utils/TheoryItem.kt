/*
 * Parcelable theory record in which mainClass stays fixed, while completion percentage and scroll
 * position are mutable and both start at 0.
 */
package com.cydevel.italian.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TheoryItem(
    val mainClass : String = "",
    var percentageComplete:Int = 0,
    var scrollPos:Int = 0
):Parcelable
