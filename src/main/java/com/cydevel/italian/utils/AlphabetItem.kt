/*
 * Parcelable alphabet entry with a mutable completion flag that defaults to false.
 */
package com.cydevel.italian.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlphabetItem(
    val alphabet: String,
    var isComplete: Boolean = false
): Parcelable
