/*
 * A Parcelable record of one reading quiz's progress: its correct count, completed numbers, last
 * position and percent done, all mutable.
 */
package com.cydevel.italian.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadingQuizItem(
    val mainClass: String = "",
    val eOrS: String = "stoe",
    val partNo: Int? = null,
    var correctCount: Int = 0,
    var completedNumbers: ArrayList<String> = arrayListOf(),
    var lastPosition: Int = 1,
    var percentageComplete: Int = 0,
) : Parcelable
