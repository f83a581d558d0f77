package com.cydevel.italian.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideShowItem(
    val mainClass: String = "",
    val eOrS: String = "",
    /** The card shown last; the slideshow moves to lastPosition + 1 first, so -1 begins at the first card. */
    var lastPosition: Int = -1,
    var percentageComplete: Int = 0,
) : Parcelable
