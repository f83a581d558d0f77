/*
 * Data holder for one streak option; only the selection flag is mutable, so it can be toggled in
 * place while the other fields stay fixed.
 */
package com.cydevel.italian.utils

data class StreakItem(
    val streak: String,
    val challengeStreak: Int = 7,
    val streakCategory: String,
    var isSelected : Boolean = false
)
