/*
 * Parcelable study record: mainClass and isEngAva are fixed once built, while lastPosition and
 * percentageComplete are mutable progress values that start at 0.
 */
package com.cydevel.italian.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the primary constructor's properties, so the secondary
 * constructor below always leaves both progress fields at 0.
 */
@Parcelize
data class StudyItem(
    val mainClass : String = "",
    val isEngAva : String = "no",
    var lastPosition: Int = 0,
    var percentageComplete: Int = 0,
):Parcelable {
    /** PuzzleData names isEngAva eOrS. */
    constructor(mainClass: String, eOrS: String) : this(mainClass, isEngAva = eOrS)
}
