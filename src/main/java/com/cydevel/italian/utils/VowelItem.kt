/*
 * Parcelable vowel entry whose completion flag is mutable and starts as false.
 */
package com.cydevel.italian.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VowelItem(
    val vowel: String,
    var isComplete: Boolean=false
):Parcelable
