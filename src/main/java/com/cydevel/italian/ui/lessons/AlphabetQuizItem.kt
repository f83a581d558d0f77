/*
 * One alphabet quiz entry with mutable correct and done flags, made Parcelable by the code that
 * Parcelize generates.
 */
package com.cydevel.italian.ui.lessons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlphabetQuizItem(
    val alphabet: String,
    val tag: String,
    var isCorrect: Boolean = false,
    var isDone: Boolean = false
) : Parcelable
